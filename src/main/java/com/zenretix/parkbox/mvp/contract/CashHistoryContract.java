/*
 * Pairs a View that shows a CashHistoryBean with a Model that exposes only its IRepositoryManager,
 * rather than any typed request method.
 */
package com.zenretix.parkbox.mvp.contract;

import com.rentenix.library.integration.IRepositoryManager;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.zenretix.parkbox.mvp.model.entity.CashHistoryBean;

/**
 * ================================================
 * 展示 Contract
 * ================================================
 */
public interface CashHistoryContract {
    interface View extends IView {
        void showList(CashHistoryBean cashHistoryBean);
    }

    interface Model extends IModel {
        IRepositoryManager getRepositoryManager();
    }
}
