package com.rentenix.library.mvp;

import com.rentenix.library.integration.IRepositoryManager;

/**
 * Model base: reaches the server through the repository manager's Retrofit services.
 */
public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
