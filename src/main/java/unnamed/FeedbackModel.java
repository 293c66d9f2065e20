package unnamed;

/**
 * Model of FeedbackPresenter: the feedback the user sends.
 */
public class FeedbackModel extends BaseModel {
}
