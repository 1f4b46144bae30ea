/*
 * Fills a fragment's vertical list with the current user's saved text records and opens a text
 * screen for a tapped record. initData runs initList first, which creates the layout manager and
 * MyFileAdapter once and binds the click handler. It then runs loadRecords, which fetches records
 * through the model and appends them to the adapter, so the adapter must exist before a response
 * arrives. recordList is shared by the adapter constructor and the click handler. state reports
 * whether the last load returned records (0) or none (1).
 */
package com.solsara.superocr.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.solsara.superocr.app.util.AppUtils;
import com.solsara.superocr.app.util.EmptyUtils;
import com.solsara.superocr.app.util.RxUtils;
import com.solsara.superocr.app.util.UserManager;
import com.solsara.superocr.contract.ContentModel;
import com.solsara.superocr.contract.RecyclerPageView;
import com.solsara.superocr.mvp.model.entity.Resp;
import com.solsara.superocr.mvp.ui.activity.textspeech.TextShowActivity;
import com.solsara.superocr.mvp.ui.adapter.MyFileAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TextRecordPresenter extends BasePresenter<ContentModel, RecyclerPageView> {
    AppManager appManager;
    Application application;
    RxErrorHandler errorHandler;
    ImageLoader imageLoader;
    private MyFileAdapter adapter;
    /**
     * Backing list handed to the adapter; loadRecords replaces this reference with each response,
     * and the click handler reads positions from whatever list it holds at that moment.
     */
    private List<Resp.DataBean> recordList = new ArrayList<>();
    /**
     * 0 after a load that returned records, 1 after an empty one; read through getState.
     */
    private int state = 0;

    public TextRecordPresenter(ContentModel model, RecyclerPageView rootView) {
        super(model, rootView);
    }

    public void initList(){
        // The layout manager and adapter are created only on the first call, so repeated calls
        // just rebind the click listener.
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(mRootView.getFragmentActivity(), LinearLayoutManager.VERTICAL, false);
            mRootView.getRecyclerView().setLayoutManager(manager);
            adapter = new MyFileAdapter(recordList, mRootView.getFragmentActivity());
            mRootView.getRecyclerView().setAdapter(adapter);
        }
        // The tapped record's contents are passed to TextShowActivity under the key addressText.
        adapter.setOnItemClickListener(position -> {
            String content = recordList.get(position).getContents();
            Intent intent = new Intent(mRootView.getFragmentActivity(), TextShowActivity.class);
            intent.putExtra("addressText",content);
            ArmsUtils.startActivity(intent);
        });
    }

    public void loadRecords() {
        // Without a user id nothing is requested and state keeps its previous value.
        if (EmptyUtils.isEmptyObject(UserManager.getCurrentUser().getUserId())) {
            return;
        }

        mModel.DisplayContent(UserManager.getCurrentUser().getUserId(),AppUtils.getAppName())
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        recordList = resp.getData();
                        if (EmptyUtils.isNotEmptyCollection(recordList)) {
                            // The list is reversed in place before the adapter gets the response
                            // data; for example, records A, B, C arrive and the list then holds C,
                            // B, A.
                            Collections.reverse(recordList);
                            adapter.appendData(resp.getData());
                            state = 0;
                        } else {
                            state = 1;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    public void initData (){
        initList();
        loadRecords();
    }

    public int getState() {
        return state;
    }

}
