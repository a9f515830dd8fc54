/*
 * RxJava Consumer whose argument type depends on mode. Mode 0 expects a CampaignImpressionList and
 * forwards it to ImpressionStorageClient.a; other modes expect a Throwable and forward it to c.
 * One class can therefore serve as both item and error handler.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Consumer;

public final class ImpressionStorageConsumer implements Consumer {
  public final int mode;
  public final ImpressionStorageClient client;

  public ImpressionStorageConsumer(ImpressionStorageClient p1, int p2) {
    this.mode = p2;
    this.client = p1;
  }

  @Override
  public final void accept(Object p1) {
    int mode = this.mode;
    ImpressionStorageClient client = this.client;
    switch (mode) {
      case 0:
        // An argument of the wrong type for the mode throws ClassCastException here or in the cast
        // below.
        ImpressionStorageClient.a(client, (CampaignImpressionList) p1);
        break;
      default:
        ImpressionStorageClient.c(client, (Throwable) p1);
    }
  }
}
