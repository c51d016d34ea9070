package com.rentenix.library.mvp;

/**
 * Presenter life cycle as the base screens drive it.
 */
public interface IPresenter {
    void onStart();

    void onDestroy();
}
