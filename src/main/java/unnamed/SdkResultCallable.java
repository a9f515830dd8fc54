/*
 * Callable whose call returns source.d() in mode 0 and source.a() in any other mode. Any exception
 * from either method passes out of call unchanged.
 */
package unnamed;

import ads_mobile_sdk.pu2;

import java.util.concurrent.Callable;

public final class SdkResultCallable implements Callable {
  public final int mode;
  public final pu2 source;

  public SdkResultCallable(pu2 p1, int p2) {
    this.mode = p2;
    this.source = p1;
  }

  @Override
  public final Object call() {
    int mode = this.mode;
    pu2 source = this.source;
    switch (mode) {
      case 0:
        return source.d();
      default:
        return source.a();
    }
  }
}
