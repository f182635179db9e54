/*
 * Gson factory that handles only java.sql.Timestamp and returns null for every other type so that
 * Gson tries other factories. The Timestamp adapter it builds is layered on Gson's own Date
 * adapter.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        if (typeToken.getRawType() != Timestamp.class) {
            return null;
        }
        gson.getClass();
        return new SqlTimestampAdapter(gson.getAdapter(TypeToken.get(Date.class)));
    }
}
