/*
 * Pages through the invitation list with an InviteModel and keeps the last page that returned
 * items in currentPage, so getNextPage asks for the page after it. Results pass to the caller's
 * Callback unchanged.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.model.InviteModel;
import com.zalrerex.sdk.module.InvitationItem;

import java.util.List;

public class InvitePresenterImpl implements IInvitePresenter {
    private String token;
    /**
     * Items per request; a change applies from the next request.
     */
    private int pageSize = 10;
    private InviteModel model = new InviteModel();

    int currentPage = 0;

    public InvitePresenterImpl(String token){
        this.token = token;
    }

    @Override
    public void release() {
        // After release the model is null, so later page requests fail at once through the
        // callback instead of reaching the network.
        if(model!=null) {
            model.release();
            model = null;
        }
    }

    @Override
    public void setPageSize(int size) {
        this.pageSize = size;
    }

    @Override
    public void getFirstPageInvitationList(Callback<List<InvitationItem>> listener) {
        // currentPage is reset here, so a successful first page increments it to 1 and the next
        // page requested is 2.
        currentPage = 0;
        requestPage(1, listener);
    }

    @Override
    public void getNextPageInvitationList(Callback<List<InvitationItem>> listener) {
        requestPage(currentPage + 1, listener);
    }

    public void setToken(String token){
        this.token = token;
    }

    /**
     * @param page 页码
     */
    private void requestPage(int page, final Callback<List<InvitationItem>> listener){
        if(model == null){
            listener.failed("数据加载失败");
            return ;
        }
        model.getInviteList(token, page, pageSize, new Callback<List<InvitationItem>>() {
            private InvitePresenterImpl presenter = InvitePresenterImpl.this;
            private Callback callback = listener;

            @Override
            public void failed(String cause) {
                if(callback != null){
                    callback.failed(cause);
                }
            }

            @Override
            public void success(List<InvitationItem> items) {
                // The counter advances only on a non-empty result, so an empty or null page leaves
                // it unchanged and the next call requests the same page again. For example, with
                // currentPage 1 an empty page 2 means the next call asks for page 2 once more.
                if(items != null && !items.isEmpty()){//获取数据成功
                    presenter.currentPage++;
                }
                if(callback != null){
                    callback.success(items);
                }
            }
        });
    }
}
