package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the LINE SDK's LineApiError (as LoginResult names it): an HTTP-like code and a
 * message; DEFAULT is the empty error.
 */
public final class ErrorData implements Parcelable {
    public static final ErrorData DEFAULT = new ErrorData(-1, "");

    public final int httpResponseCode;
    public final String message;

    public ErrorData(int httpResponseCode, String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    protected ErrorData(Parcel in) {
        this.httpResponseCode = in.readInt();
        this.message = in.readString();
    }

    /** An error made from an exception, as the LINE SDK wraps one. */
    public ErrorData(Throwable error) {
        // The message is String.valueOf(error), which is only the exception's class name and
        // message, or the text "null" for a null error. The LINE SDK's LineApiError instead stores
        // the printed stack trace, or null for a null exception.
        this(-1, String.valueOf(error));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(httpResponseCode);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ErrorData)) {
            return false;
        }
        ErrorData that = (ErrorData) other;
        return httpResponseCode == that.httpResponseCode && (message == null ? that.message == null : message.equals(that.message));
    }

    @Override
    public int hashCode() {
        return 31 * httpResponseCode + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message='" + message + "'}";
    }

    public static final Creator<ErrorData> CREATOR = new Creator<ErrorData>() {
        @Override
        public ErrorData createFromParcel(Parcel in) {
            return new ErrorData(in);
        }

        @Override
        public ErrorData[] newArray(int size) {
            return new ErrorData[size];
        }
    };
}
