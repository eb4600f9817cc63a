// Stand-in for AndroidX Navigation's NavBackStackEntryState: a back stack entry saved as a parcelable.
package androidx.navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Unlike AndroidX Navigation's class, this stub parcels only the id, destination id and arguments,
 * not the entry's saved-state Bundle.
 */
public final class NavBackStackEntryState implements Parcelable {
    public final String id;
    public final int destinationId;
    public final Bundle arguments;

    public NavBackStackEntryState(String id, int destinationId, Bundle arguments) {
        this.id = id;
        this.destinationId = destinationId;
        this.arguments = arguments;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeInt(destinationId);
        parcel.writeBundle(arguments);
    }

    public static final Creator<NavBackStackEntryState> CREATOR = new Creator<NavBackStackEntryState>() {
        @Override
        public NavBackStackEntryState createFromParcel(Parcel parcel) {
            return new NavBackStackEntryState(parcel.readString(), parcel.readInt(), parcel.readBundle(NavBackStackEntryState.class.getClassLoader()));
        }

        @Override
        public NavBackStackEntryState[] newArray(int size) {
            return new NavBackStackEntryState[size];
        }
    };
}
