/*
 * Declares a Dagger component for fragments, which Dagger implements. Bindings come from
 * GourdModule plus whatever AppComponent exposes through its provision methods, such as the
 * context, services and user repository. The component is marked with ActivityScope, so any
 * GourdModule binding with that scope is shared within one component instance. Each inject
 * overload fills the fields of the fragment type it names.
 */
package com.velvolor.drgourd.di.component;

import com.velvolor.drgourd.data.di.ActivityScope;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.ui.meida.HomeMediaFragment;
import com.velvolor.drgourd.ui.meida.HomeMediaIntoFragment;
import com.velvolor.drgourd.ui.meida.SearchTypeFragment;
import com.velvolor.drgourd.ui.mine.AttentionFragment;
import com.velvolor.drgourd.ui.mine.DcHomeVideoFragment;
import com.velvolor.drgourd.ui.mine.HomeMineFragment;
import com.velvolor.drgourd.ui.mine.WorkDynamicFragment;
import com.velvolor.drgourd.ui.mine.WorkEntertainmentFragment;
import com.velvolor.drgourd.ui.studio.ArticleOrVideoMaterialFragment;
import com.velvolor.drgourd.ui.studio.CommunityAnswerFragment;
import com.velvolor.drgourd.ui.studio.CommunityCardFragment;
import com.velvolor.drgourd.ui.studio.CommunityChooseQuestionListFragment;
import com.velvolor.drgourd.ui.studio.CommunityQuestionFragment;
import com.velvolor.drgourd.ui.studio.EmptyCommunityCardFragment;
import com.velvolor.drgourd.ui.studio.GraphicMaterialFragment;
import com.velvolor.drgourd.ui.studio.HealthyMemberFragment;
import com.velvolor.drgourd.ui.studio.HealthyPhoneFragment;
import com.velvolor.drgourd.ui.studio.HomeStudioFragment;

import dagger.Component;

/**
 * The AppComponent instance must be supplied when this component is built; only its exposed
 * getters, not its modules, are visible here.
 */
@Component(dependencies = AppComponent.class, modules = GourdModule.class)
@ActivityScope
public interface FragmentComponent {

    /**
     * Dagger picks the overload by static type, so a fragment passed as a supertype only gets that
     * supertype's fields injected.
     */
    void inject(HomeMediaFragment activity);

    void inject(HomeMediaIntoFragment activity);

    void inject(SearchTypeFragment activity);

    void inject(AttentionFragment activity);

    void inject(DcHomeVideoFragment activity);

    void inject(HomeMineFragment activity);

    void inject(WorkDynamicFragment activity);

    void inject(WorkEntertainmentFragment activity);

    void inject(ArticleOrVideoMaterialFragment activity);

    void inject(CommunityAnswerFragment activity);

    void inject(CommunityCardFragment activity);

    void inject(CommunityChooseQuestionListFragment activity);

    void inject(CommunityQuestionFragment activity);

    void inject(EmptyCommunityCardFragment activity);

    void inject(GraphicMaterialFragment activity);

    void inject(HealthyMemberFragment activity);

    void inject(HealthyPhoneFragment activity);

    void inject(HomeStudioFragment activity);
}
