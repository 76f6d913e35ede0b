/*
 * Supplies InviteContract.IView by asking GourdModule.provideInviteView for a value each time
 * get() is called.
 */
package com.velvolor.drgourd.di.module;

import com.velvolor.drgourd.di.contract.InviteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GourdModule_ProvideInviteViewFactory implements Factory<InviteContract.IView> {
    /**
     * Only dependency; each get() calls into it.
     */
    private final GourdModule module;

    public GourdModule_ProvideInviteViewFactory(GourdModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public InviteContract.IView get() {
        // Null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(this.module.provideInviteView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InviteContract.IView> create(GourdModule module) {
        return new GourdModule_ProvideInviteViewFactory(module);
    }

    /**
     * Returns the module's view directly; a null here is not caught.
     */
    public static InviteContract.IView proxyProvideInviteView(GourdModule instance) {
        return instance.provideInviteView();
    }
}
