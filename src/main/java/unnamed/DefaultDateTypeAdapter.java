/*
 * Type adapter that converts Date values to and from JSON strings. It keeps an ordered list of
 * DateFormats: US medium date-time first, a default-locale one when the default locale is not US,
 * and on Java 9 or later an explicit US pattern. Reading tries each format in order and falls back
 * to ISO 8601 parsing; writing always uses the first format. Every use of the formats is
 * synchronized on the list, since DateFormat instances are not thread-safe.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter {
    public static final DefaultDateAdapterFactory DEFAULT_FACTORY = new DefaultDateAdapterFactory();
    public final DateType adapterFactory = DateType.DEFAULT;
    public final ArrayList formats;

    public DefaultDateTypeAdapter() {
        ArrayList arrayList = new ArrayList();
        this.formats = arrayList;
        Locale locale = Locale.US;
        // Style 2 is DateFormat.MEDIUM for both date and time.
        arrayList.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.majorVersion >= 9) {
            this.formats.add(new SimpleDateFormat(TextUtil.concat("MMM d, yyyy", " ", "h:mm:ss a"), locale));
        }
    }

    @Override
    public final Object read(JsonReader pDVar) {
        Date date = null;
        // 9 is the null token
        if (pDVar.peek() == 9) {
            pDVar.nextNull();
            return null;
        }
        String u = pDVar.nextString();
        synchronized (this.formats) {
            for (DateFormat dateFormat : (ArrayList<DateFormat>) this.formats) {
                // Parsing can change a format's time zone, so it is saved here and restored in
                // finally whether the parse succeeds or fails.
                TimeZone timeZone = dateFormat.getTimeZone();
                try {
                    // The first format that parses wins; a ParseException just moves on to the
                    // next one.
                    date = dateFormat.parse(u);
                    break;
                } catch (ParseException unused) {
                } finally {
                    dateFormat.setTimeZone(timeZone);
                }
            }
        }
        if (date == null) {
            try {
                // Only when every list format failed; a failure here is the one that surfaces, as
                // a JsonSyntaxException that carries the reader's path.
                date = Iso8601Utils.parse(u, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + u + "' as Date; at path " + pDVar.getPreviousPath(), e);
            }
        }
        this.adapterFactory.deserialize(date);
        return date;
    }

    @Override
    public final void write(JsonWriter zDVar, Object obj) throws IOException {
        Date date = (Date) obj;
        if (date == null) {
            zDVar.nullValue();
            return;
        }
        // Output always uses the US medium format, so the written text does not depend on the
        // device locale.
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        String formatted;
        synchronized (this.formats) {
            formatted = dateFormat.format(date);
        }
        zDVar.value(formatted);
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        if (dateFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) dateFormat).toPattern() + ")";
        }
        return "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }
}
