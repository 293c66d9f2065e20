package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Stand-in for the button part of AppCompat's AlertController: the three button views, the
 * message each sends when clicked, and the handler that is told to dismiss the dialog.
 */
public class AlertButtons {
    public View leftView;
    public View centerView;
    public View rightView;
    public Message leftMessage;
    public Message centerMessage;
    public Message rightMessage;
    public Handler handler;
    public Object requestCode;
}
