/*
 * A Guava Function whose behaviour is picked by an integer kind. A few kinds work on the input
 * directly: iterating it, copying it into an ImmutableMultiset, or quoting a string as a
 * media-type parameter value. The rest hand the input to static helpers of other classes. Kinds 5,
 * 10, 13, 14, 15 and the default cast their input to Throwable. The default covers every kind
 * below 0 or above 15.
 */
package unnamed;

import ads_mobile_sdk.i93;
import ads_mobile_sdk.j93;
import ads_mobile_sdk.ka2;
import ads_mobile_sdk.l93;
import ads_mobile_sdk.la2;
import ads_mobile_sdk.ms2;
import ads_mobile_sdk.o01;
import ads_mobile_sdk.qs2;
import ads_mobile_sdk.v92;
import ads_mobile_sdk.ww2;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class TransformFunction implements Function {
  public final int kind;

  public TransformFunction(int i) {
    this.kind = i;
  }

  @Override // com.google.common.base.Function
  public final Object apply(Object obj) {
    switch (this.kind) {
      case 0:
        return ClosingFuture.Combiner.a((ClosingFuture) obj);
      case 1:
        return ((Iterable) obj).iterator();
      case 2:
        String str = (String) obj;
        // A non-empty string made only of media-type token characters is returned unchanged.
        // Anything else, including the empty string, gets wrapped in double quotes.
        if (MediaType.TOKEN_MATCHER.matchesAllOf(str) && !str.isEmpty()) {
          return str;
        }
        // The capacity reserves 16 extra characters for the quotes and escapes; more escapes
        // simply grow the builder.
        StringBuilder sb = new StringBuilder(str.length() + 16);
        sb.append('\"');
        for (int i = 0; i < str.length(); i++) {
          char charAt = str.charAt(i);
          // Carriage return, backslash and double quote each get a leading backslash. For example,
          // a"b becomes "a\"b", and an empty string becomes "".
          if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
            sb.append('\\');
          }
          sb.append(charAt);
        }
        sb.append('\"');
        return sb.toString();
      case 3:
        return ImmutableMultiset.copyOf((Collection) obj);
      case 4:
        // Only the map's keys are iterated, not its entries.
        return ((Map) obj).keySet().iterator();
      case 5:
        return l93.a((Throwable) obj);
      case 6:
        return l93.a(obj);
      case 7:
        return l93.a((i93) obj);
      case 8:
        return l93.a((j93) obj);
      case 9:
        return la2.a((ka2) obj);
      case 10:
        return ms2.a((Throwable) obj);
      case 11:
        return ms2.b((Boolean) obj);
      case 12:
        return o01.a((List) obj);
      case 13:
        return qs2.a((Throwable) obj);
      case 14:
        return v92.a((Throwable) obj);
      case 15:
        return v92.b((Throwable) obj);
      default:
        return ww2.a((Throwable) obj);
    }
  }

}
