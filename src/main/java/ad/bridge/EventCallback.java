/*
 * Single-method listener that receives an UpdateModel; CallbackRegistry.register accepts these.
 */
package ad.bridge;

import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.yxiym3.update.UpdateModel;

public interface EventCallback {

    void onEvent(UpdateModel model);
}
