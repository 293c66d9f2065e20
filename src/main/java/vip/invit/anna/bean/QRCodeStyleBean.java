/*
 * Names a QR style with path and styleName, a QrStyleParam, and options kept as a raw Gson
 * JsonObject.
 */
package vip.invit.anna.bean;

import unnamed.QrStyleParam;
import com.google.gson.JsonObject;

public class QRCodeStyleBean {
    private String name;
    private String path;
    private String styleName;
    private QrStyleParam param;
    private JsonObject options;
}
