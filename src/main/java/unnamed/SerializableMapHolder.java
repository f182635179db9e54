/*
 * Turns the map from createMap into text by Java-serializing it and Base64-encoding the bytes in
 * toString; deserializeMap reverses this into a HashMap.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class SerializableMapHolder {
    public abstract HashMap createMap();

    public static HashMap deserializeMap(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                // Null or empty text and read or class-loading failures return null; a stored
                // object that is not a HashMap fails the cast uncaught.
                return (HashMap) new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str.getBytes(), 0))).readObject();
            }
        } catch (IOException | ClassNotFoundException unused) {
            return null;
        }
        return null;
    }

    @Override
    public final String toString() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(createMap());
            // Closing before toByteArray flushes buffered stream bytes so the encoded text is
            // complete.
            objectOutputStream.close();
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0);
        } catch (IOException unused) {
            return null;
        }
    }
}
