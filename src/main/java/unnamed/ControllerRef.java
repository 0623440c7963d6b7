/*
 * The binder through which a connected session is reached.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ControllerRef implements IInterface {
    public final IBinder binder;

    public ControllerRef(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
