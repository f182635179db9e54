package unnamed;

import com.google.android.gms.internal.ads.U1;
import com.google.android.gms.internal.ads.zzghw;
import com.google.android.gms.internal.ads.zzgro;
import com.google.android.gms.internal.ads.zzhdm;

/**
 * Builds the HMAC key registration objects once, when the class loads. Two PrimitiveEntry values
 * pair HmacKeyType with zzgro and zzghw through factories with selector values 15 and 16. A key
 * template, a serializer and a parser sit next to them.
 */
public abstract class HmacKeyTemplates {
   public static final PrimitiveEntry hmacKeyFormatFactory;
   public static final PrimitiveEntry hmacKeyFactory;
   /**
    * Compile-time constant; this class does not read it anywhere.
    */
   public static final int hmacKeyVersion = 2;
   public static final KeyTemplateWrapper hmacKeyTemplate;
   public static final KeySerializerImpl keySerializer;
   public static final KeyParserImpl keyParser;

   static {
      HmacKeyFormatFactory keyFormatEntry = new HmacKeyFormatFactory(15);
      hmacKeyFormatFactory = new PrimitiveEntry(keyFormatEntry, HmacKeyType.class, zzgro.class);
      HmacKeyFormatFactory keyEntry = new HmacKeyFormatFactory(16);
      hmacKeyFactory = new PrimitiveEntry(keyEntry, HmacKeyType.class, zzghw.class);
      Class<zzghw> clazz = zzghw.class;
      KeyType symmetric = KeyType.SYMMETRIC;
      zzhdm keyFormat = U1.D();
      // The template ties the Tink HMAC key type URL to the zzghw class, the symmetric key kind
      // and the key format returned by U1.D().
      KeyTemplateWrapper keyTemplateWrapper = new KeyTemplateWrapper("type.googleapis.com/google.crypto.tink.HmacKey", clazz, symmetric, keyFormat);
      hmacKeyTemplate = keyTemplateWrapper;
      keySerializer = new KeySerializerImpl();
      keyParser = new KeyParserImpl(10);
   }
}
