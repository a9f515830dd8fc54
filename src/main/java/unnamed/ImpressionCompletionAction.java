/*
 * RxJava Action that passes an ImpressionStorageClient and a CampaignImpressionList to
 * ImpressionStorageClient.f in mode 0, or to e in any other mode. Action.run takes no arguments,
 * so both values are bound at construction for the call to run later.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.functions.Action;

public final class ImpressionCompletionAction implements Action {
  public final int mode;
  public final ImpressionStorageClient client;
  public final CampaignImpressionList list;

  public ImpressionCompletionAction(ImpressionStorageClient p1, CampaignImpressionList p2, int p3) {
    this.mode = p3;
    this.client = p1;
    this.list = p2;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    CampaignImpressionList list = this.list;
    ImpressionStorageClient client = this.client;
    switch (mode) {
      case 0:
        ImpressionStorageClient.f(client, list);
        break;
      default:
        ImpressionStorageClient.e(client, list);
    }
  }
}
