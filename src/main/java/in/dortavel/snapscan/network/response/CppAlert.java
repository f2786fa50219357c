/*
 * Carries an alert's title, message, button labels and integer code, which Gson fills from the
 * short JSON keys on each field. Instances pass between Android components as a Parcel.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order, since a
 * Parcel is read back purely by position.
 */
package in.dortavel.snapscan.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.network.response.base.BaseResponse;

/**
 * Alert data (code, title, message and button labels) received in a response.
 */
public final class CppAlert extends BaseResponse implements Parcelable {
    @SerializedName("_t")
    public String title;
    @SerializedName("_m")
    public String message;
    @SerializedName("pbt")
    public String positiveButtonText;
    @SerializedName("nbt")
    public String negativeButtonText;
    @SerializedName("_c")
    public Integer code = 0;

    public static final class CppAlertCreator implements Parcelable.Creator<CppAlert> {
        public CppAlertCreator(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public CppAlert createFromParcel(Parcel in) {
            return new CppAlert(in);
        }

        @Override
        public CppAlert[] newArray(int size) {
            return new CppAlert[size];
        }

    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final CppAlert.CppAlertCreator CREATOR = new CppAlert.CppAlertCreator(null);

    public CppAlert() {
    }

    public CppAlert(final Parcel in) {
        title = in.readString();
        message = in.readString();
        positiveButtonText = in.readString();
        negativeButtonText = in.readString();
        // writeValue stores a type tag, so a null code round-trips as null; anything read back
        // that is not an Integer also becomes null.
        Object object = in.readValue(Integer.class.getClassLoader());
        code = object instanceof Integer ? (Integer) object : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(positiveButtonText);
        dest.writeString(negativeButtonText);
        dest.writeValue(code);
    }

}
