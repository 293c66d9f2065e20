package unnamed;

/**
 * The type of QRCodeStyleBean's "param" field, which the server's QR style JSON may carry. No
 * code reads it.
 */
public class QrStyleParam {
}
