/*
 * Carries a saved table's file path and display name between screens as a Parcelable.
 * writeToParcel writes the path and then the name. CREATOR reads them back in that same order
 * through the constructor, so the write order and the constructor's argument order must change
 * together.
 */
package tai.mengzhu.circle.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved table: its file path and its name (the file name without ".xls").
 */
public class Main1Model implements Parcelable {
    private final String path;
    private final String name;

    public Main1Model(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
    }

    public static final Creator<Main1Model> CREATOR = new Creator<Main1Model>() {
        @Override
        public Main1Model createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString() fills the path and
            // the second fills the name, matching the write order.
            return new Main1Model(in.readString(), in.readString());
        }

        @Override
        public Main1Model[] newArray(int size) {
            return new Main1Model[size];
        }
    };
}
