/*
 * Builds the object graph for MeMessageActivity from MeMessageModule and the AppComponent
 * dependency, after which inject() assigns the activity's @Inject fields.
 */
package com.zenretix.parkbox.di.component;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.di.scope.ActivityScope;
import com.zenretix.parkbox.di.module.MeMessageModule;
import com.zenretix.parkbox.mvp.ui.activity.MeMessageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MeMessageModule.class)
public interface MeMessageComponent {
    void inject(MeMessageActivity activity);
}
