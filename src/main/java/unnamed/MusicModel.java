package unnamed;

/**
 * Model of MusicPresenter: the music library, the card's music and its settings.
 */
public class MusicModel extends BaseModel {
}
