/*
 * Wraps a delegate TypeAdapter so that nulls never reach it. Reading a NULL token consumes it and
 * returns null, writing a null value emits a JSON null, and everything else passes straight to the
 * delegate.
 */
package I4;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NullSafeTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        // peek leaves the token in place, so a non-null value reaches the delegate whole.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return this.delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        this.delegate.write(out, value);
    }

    @Override
    public String toString() {
        return "NullSafeTypeAdapter[" + this.delegate + "]";
    }
}
