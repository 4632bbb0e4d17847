/*
 * Forwards payment events to a client on the Android main thread. init keeps the client, creates a
 * Handler on the main looper and registers this object with the Manager singleton, which then
 * reports purchases and product lists through the IPayClient callbacks. Each callback packs its
 * data into a Message and posts it, so the client's methods run on the main thread whatever thread
 * reported the event. pay and restore go straight to the Manager singleton.
 */
package com.mellero.android.ppay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.List;

public class UnityManager implements IPayClient {

    public UnityPayClient payClient;
    public Handler handler;


    /**
     * init must run before any callback arrives, since it creates the handler that onBought and
     * onProductsListed post to.
     */
    public void init(final Activity context, String key, final UnityPayClient c, int flag, final boolean support19) {
        payClient = c;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // what 1 carries a product id string and what 2 a ProductListing; a null client
                // drops the message.
                switch (msg.what) {
                    case 1:
                        if (c != null) {
                            c.OnBought((String) msg.obj);
                        }
                        break;
                    case 2:
                        if (c != null) {
                            ProductListing listing = (ProductListing) msg.obj;
                            c.OnProductsListed(listing.products, listing.productIds);
                        }
                }
            }
        };
        Manager.getInstance().init(context, key, this, flag, support19);
    }

    @Override
    public void onBought(String productId) {
        Message message = Message.obtain();
        message.what = 1;
        message.obj = productId;
        handler.sendMessage(message);
    }

    @Override
    public void onProductsListed(List<Product> products, List<String> productIds) {
        Message message = Message.obtain();
        message.what = 2;
        ProductListing listing = new ProductListing();
        listing.productIds = productIds;
        listing.products = products;
        message.obj = listing;
        handler.sendMessage(message);
    }

    public void pay(String id) {
        Manager.getInstance().pay(id);
    }

    public void restore() {
        Manager.getInstance().tryRestore();
    }


    public interface UnityPayClient {
        void OnProductsListed(List<Product> products, List<String> productIds);

        void OnBought(String productId);
    }

    public class ProductListing {
        public List<Product> products; //商品信息
        public List<String> productIds;
    }

}
