/*
 * Declares what the home screen must show for each data source: a banner, headlines, three lists
 * and two goods lists. Each has a success callback that takes the loaded entries, and each except
 * the banner also has a failure callback. The presenter side adds nothing beyond attaching and
 * detaching its View.
 */
package com.raltevo.app.base.contract.main;

import com.raltevo.app.base.BasePresenter;
import com.raltevo.app.model.bean.response.LunboResponBean;
import com.raltevo.app.model.bean.response.TaobaoGoodsResponBean;

import java.util.List;

public interface HomeContract {

    interface View {

        void showLunbo(List<LunboResponBean> xbannerList);

        void showToutiao(List<LunboResponBean> datalist);

        void showToutiaoError();

        void showFindSearchShebeig(List<LunboResponBean> datalist);

        void showFindSearchShebeigError();

        void showFindSearchReceipt(List<LunboResponBean> datalist);

        void showFindSearchReceiptError();

        void showFindSearchWareHouse(List<LunboResponBean> datalist);

        void showFindSearchWareHouseError();

        void showRecommendSuccess(List<TaobaoGoodsResponBean> tbDo);

        void showRecommendFail();

        void apiLiwuZhuantiSuccess(List<TaobaoGoodsResponBean> tbDo);

        void apiLiwuZhuantiFail();
    }

    interface Presenter extends BasePresenter<View> {
    }
}
