/*
 * Turns the seven toolbar variables into view state. Each setter stores its value, sets one dirty
 * bit and schedules a rebind; executeBindings later takes and clears all bits under the lock and
 * refreshes only the views whose inputs changed. From the session, the wallet lock flag and the
 * hide flags it works out whether the balance, login button, user button, lock icon, notification
 * badge and search button are visible. It also fills the balance text and badge count and shows
 * the view model's search query in the search field. Edits to that field and clicks on the clear
 * icon are sent to the search view model as ClearSearchResults events.
 */
package com.belmenix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmenix.app.R;

public class ToolbarBindingImpl extends ToolbarBinding implements com.belmenix.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so every view comes from this layout's own hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots 11 to 18 for views that are only referenced and carry no binding
        // expression; slots 0 to 10 are the bound views, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.toolbarLogo, 13);
        sViewsWithIds.put(R.id.barrier1, 14);
        sViewsWithIds.put(R.id.marginView, 15);
        sViewsWithIds.put(R.id.edtSearchText, 16);
        sViewsWithIds.put(R.id.loginDuration, 17);
        sViewsWithIds.put(R.id.nldIcon, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Search input field, whose text is both set from the view model and watched for edits.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    /**
     * Clear icon beside the search field; its clicks go to mCallback25.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    // Inverse binding: writes the search field text back into searchViewModel's search query
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field text changes. The text becomes the search query, as the search
        // screen's own field sets it; without a view model the edit is dropped.
        @Override
        public void onChange() {
            // Runs on every text change, including the one caused when executeBindings sets the
            // text from the view model, unless that text was already the same.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // searchViewModel
            app.viewmodels.SearchViewModel searchViewModel = mSearchViewModel;
            // searchViewModel != null
            boolean searchViewModelJavaLangObjectNull = false;

            // The view model is read when the change happens, so one set after the watcher was
            // installed is still used.
            searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
            if (searchViewModelJavaLangObjectNull) {

                searchViewModel.accept(new app.events.SearchEvent.ClearSearchResults(callbackArg_0));
            }
        }
    };
    // Property fields
    private long mDirtyFlags = -1L;

    /**
     * 19 is the number of view slots (0 to 18) that mapBindings fills from tags and from
     * sViewsWithIds.
     */
    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects; the slot
     * numbers must match the tag indexes and the sViewsWithIds entries.
     */
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local field is observed: the search query is read when searchViewModel is set.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.nex3z.notificationbadge.NotificationBadge) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find the views.
        this.balanceTxt.setTag(null);
        this.lockIcon.setTag(null);
        this.loginBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.notificationBadge.setTag(null);
        this.garriRioBarNetherlands.setTag(null);
        this.searchBtn.setTag(null);
        this.userBtn.setTag(null);
        this.userBtnClickTarget.setTag(null);
        // Tags the root with this binding so it can later be found again from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.belmenix.app.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings fills every view and installs
        // the listeners that are gated by 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and executeBindings all read and write mDirtyFlags under this object's lock.
        synchronized(this) {
                // 0x100 means refresh everything, and every input mask below includes it. The
                // single-input bits are: 0x1 (unused), 0x2 hideSearch, 0x4 currencyType,
                // 0x8 showNldToolbar, 0x10 shouldHideUserRelatedButtons, 0x20 hasLockedWallet,
                // 0x40 session, 0x80 searchViewModel.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (3 == variableId) {
            setHideSearch((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setCurrencyType((com.belmenix.app.ui.widgets.BelmenixToolbar.CurrencyType) variable);
        }
        else if (9 == variableId) {
            setShowNldToolbar((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setShouldHideUserRelatedButtons((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setHasLockedWallet((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setSession((com.belmenix.app.entities.domain.IwSession) variable);
        }
        else if (6 == variableId) {
            setSearchViewModel((app.viewmodels.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHideSearch(@Nullable Boolean HideSearch) {
        // Every setter keeps this order: store the value, mark its bit under the lock, notify
        // listeners of the property, then request a rebind. Several setters called in a row are
        // served by one executeBindings pass.
        this.mHideSearch = HideSearch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCurrencyType(@Nullable com.belmenix.app.ui.widgets.BelmenixToolbar.CurrencyType CurrencyType) {
        this.mCurrencyType = CurrencyType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowNldToolbar(@Nullable Boolean ShowNldToolbar) {
        this.mShowNldToolbar = ShowNldToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setShouldHideUserRelatedButtons(@Nullable Boolean ShouldHideUserRelatedButtons) {
        this.mShouldHideUserRelatedButtons = ShouldHideUserRelatedButtons;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHasLockedWallet(@Nullable Boolean HasLockedWallet) {
        this.mHasLockedWallet = HasLockedWallet;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable com.belmenix.app.entities.domain.IwSession Session) {
        // Bit 0x40 feeds the balance text, the badge count and every visibility that depends on
        // authentication.
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSearchViewModel(@Nullable app.viewmodels.SearchViewModel SearchViewModel) {
        // Bit 0x80 affects only the search field text; the listeners read mSearchViewModel
        // directly when an event happens.
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot the flags and clear them under the lock; a setter that runs during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every derived value in this pass uses the same snapshot.
        java.lang.Boolean hideSearch = mHideSearch;
        com.belmenix.app.ui.widgets.BelmenixToolbar.CurrencyType currencyType = mCurrencyType;
        java.lang.Boolean showNldToolbar = mShowNldToolbar;
        java.lang.Boolean shouldHideUserRelatedButtons = mShouldHideUserRelatedButtons;
        java.lang.Boolean hasLockedWallet = mHasLockedWallet;
        com.belmenix.app.entities.domain.IwSession session = mSession;
        app.viewmodels.SearchViewModel searchViewModel = mSearchViewModel;
        java.lang.String sessionFormattedBalanceCurrencyType = null;
        java.lang.String searchViewModelSearchTermValue = null;
        int showNldToolbarViewVISIBLEViewGONE = 0;
        boolean showNldToolbarBoolean = false;
        // !hideSearch
        boolean hideSearchBoolean = false;
        // !shouldHideUserRelatedButtons
        boolean shouldHideUserRelatedButtonsBoolean = false;
        boolean hasLockedWalletBoolean = false;
        boolean hasLockedWalletAndShowUserButtons = false;
        boolean showSearchButton = false;
        boolean sessionIsAuthenticated = false;
        boolean showLoginButton = false;
        boolean showLockIcon = false;
        boolean showUserButtons = false;
        boolean hasUnreadMessages = false;
        boolean showNotificationBadge = false;
        int sessionUnreadMessageCount = 0;

        // Bits from 0x200 upward are set only inside this method, to record which branch a derived
        // value took so that later steps run only when needed. Mask 0x112 means full refresh,
        // shouldHideUserRelatedButtons or hideSearch. hideSearchBoolean is true when search is not
        // hidden; safeUnbox turns null into false, so a null hideSearch shows search.
        if ((dirtyFlags & 0x112L) != 0) {

            // read !hideSearch
            hideSearchBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(hideSearch);
            if ((dirtyFlags & 0x112L) != 0) {
                if (hideSearchBoolean) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // Mask 0x144 means session or currencyType changed; the unread count is read only when the
        // session itself changed.
        if ((dirtyFlags & 0x144L) != 0) {

            if ((dirtyFlags & 0x140L) != 0) {
                if (session != null) {
                    // read session.unreadMessageCount
                    sessionUnreadMessageCount = session.getUnreadMessageCount();
                }
            }
            // With a null session the balance text stays null.
            if (session != null) {
                // read session.formattedBalance(currencyType)
                sessionFormattedBalanceCurrencyType = session.formattedBalance(currencyType);
            }
        }
        // Mask 0x108 means showNldToolbar changed; null counts as false, so the bar is gone.
        if ((dirtyFlags & 0x108L) != 0) {

            // read showNldToolbar
            showNldToolbarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showNldToolbar);
            if ((dirtyFlags & 0x108L) != 0) {
                if (showNldToolbarBoolean) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // read showNldToolbar ? View.VISIBLE : View.GONE
            showNldToolbarViewVISIBLEViewGONE = showNldToolbarBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // True here means user buttons are allowed; a null shouldHideUserRelatedButtons counts as
        // not hiding them.
        if ((dirtyFlags & 0x150L) != 0) {

            // read !shouldHideUserRelatedButtons
            shouldHideUserRelatedButtonsBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(shouldHideUserRelatedButtons);
            if ((dirtyFlags & 0x150L) != 0) {
                if (shouldHideUserRelatedButtonsBoolean) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Mask 0x170 adds hasLockedWallet to the session and hide-flag inputs that the lock icon
        // needs.
        if ((dirtyFlags & 0x170L) != 0) {

            // read hasLockedWallet
            hasLockedWalletBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasLockedWallet);
            if ((dirtyFlags & 0x170L) != 0) {
                if (hasLockedWalletBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Mask 0x181 covers searchViewModel or a full refresh: the field shows the view model's
        // current search query.
        if ((dirtyFlags & 0x181L) != 0) {

                // With a null view model the search field text is set to null.
                if (searchViewModel != null) {
                    // read searchViewModel.state.value.searchQuery
                    searchViewModelSearchTermValue = searchViewModel.getState().getValue().getSearchQuery();
                }
        }
        // 0x400400 means search is shown or the wallet is locked, and both later results need the
        // hide flag, which the 0x150 block skips when only hideSearch or hasLockedWallet changed.
        // For example, setHideSearch(false) alone gives dirty bits 0x2, sets 0x400000 and reaches
        // this block, so the search button uses the real hide flag rather than the default false.
        if ((dirtyFlags & 0x400400L) != 0) {

            // read !shouldHideUserRelatedButtons
            shouldHideUserRelatedButtonsBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(shouldHideUserRelatedButtons);
            if ((dirtyFlags & 0x150L) != 0) {
                if (shouldHideUserRelatedButtonsBoolean) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // The lock icon is possible only with a locked wallet and user buttons allowed; bit 0x1000
        // then asks for the authentication read below.
        if ((dirtyFlags & 0x170L) != 0) {

            // read hasLockedWallet ? !shouldHideUserRelatedButtons : false
            hasLockedWalletAndShowUserButtons = hasLockedWalletBoolean ? shouldHideUserRelatedButtonsBoolean : false;
            if ((dirtyFlags & 0x170L) != 0) {
                if (hasLockedWalletAndShowUserButtons) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The search button shows only when search is not hidden and user buttons are allowed.
        if ((dirtyFlags & 0x112L) != 0) {

            // read !hideSearch ? !shouldHideUserRelatedButtons : false
            showSearchButton = hideSearchBoolean ? shouldHideUserRelatedButtonsBoolean : false;
        }
        // 0x105000 means user buttons are allowed (0x4000 or 0x100000) or the lock icon is
        // possible (0x1000); only then is isAuthenticated read, otherwise it stays false. A null
        // session counts as not authenticated.
        if ((dirtyFlags & 0x105000L) != 0) {

                if (session != null) {
                    // read session.isAuthenticated
                    sessionIsAuthenticated = session.isAuthenticated();
                }
            if ((dirtyFlags & 0x4000L) != 0) {
                // read !session.isAuthenticated
                showLoginButton = !sessionIsAuthenticated;
            }
        }
        // The lock icon also needs an authenticated session.
        if ((dirtyFlags & 0x170L) != 0) {

            // read (hasLockedWallet ? !shouldHideUserRelatedButtons : false) ? session.isAuthenticated : false
            showLockIcon = hasLockedWalletAndShowUserButtons ? sessionIsAuthenticated : false;
        }
        // Example: a null hide flag with an authenticated session gives user buttons true and
        // login false; an unauthenticated session gives the reverse; a true hide flag hides both.
        if ((dirtyFlags & 0x150L) != 0) {

            // read !shouldHideUserRelatedButtons ? session.isAuthenticated : false
            showUserButtons = shouldHideUserRelatedButtonsBoolean ? sessionIsAuthenticated : false;
            // read !shouldHideUserRelatedButtons ? !session.isAuthenticated : false
            showLoginButton = shouldHideUserRelatedButtonsBoolean ? showLoginButton : false;
            if ((dirtyFlags & 0x150L) != 0) {
                if (showUserButtons) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Bit 0x10000 is set only when user buttons show; otherwise hasUnreadMessages stays false
        // and the badge hides. The count is read again here because the 0x140 read above is
        // skipped when only the hide flag changed.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (session != null) {
                    // read session.unreadMessageCount
                    sessionUnreadMessageCount = session.getUnreadMessageCount();
                }

            // read (session.unreadMessageCount) > (0)
            hasUnreadMessages = (sessionUnreadMessageCount) > (0);
        }
        // With user buttons visible, 3 unread messages show the badge and 0 hides it.
        if ((dirtyFlags & 0x150L) != 0) {

            showNotificationBadge = showUserButtons ? hasUnreadMessages : false;
        }
        // View writes follow, each gated by the same mask as the values it uses.
        if ((dirtyFlags & 0x144L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTxt, sessionFormattedBalanceCurrencyType);
        }
        // The balance, the user button and its click target share one visibility.
        if ((dirtyFlags & 0x150L) != 0) {

            this.balanceTxt.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(showUserButtons));
            this.loginBtn.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(showLoginButton));
            this.notificationBadge.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(showNotificationBadge));
            this.userBtn.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(showUserButtons));
            this.userBtnClickTarget.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(showUserButtons));
        }
        if ((dirtyFlags & 0x170L) != 0) {

            this.lockIcon.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(showLockIcon));
        }
        // setText skips the write when the text already matches, so a query typed in this field is
        // not written back over itself.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, searchViewModelSearchTermValue);
        }
        // Only a full refresh, including the first pass, installs the text watcher and the clear
        // icon's click listener.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback25);
        }
        // The badge count is updated from the session even while the badge is hidden.
        if ((dirtyFlags & 0x140L) != 0) {

            com.belmenix.app.utils.BindingUtils.setNotificationBadgeText(this.notificationBadge, sessionUnreadMessageCount);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.garriRioBarNetherlands.setVisibility(showNldToolbarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.searchBtn.setVisibility(com.belmenix.app.utils.BindingUtils.convertBoolToVisibility(showSearchButton));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // searchViewModel
        app.viewmodels.SearchViewModel searchViewModel = mSearchViewModel;
        // searchViewModel != null
        boolean searchViewModelJavaLangObjectNull = false;

        // sourceId is not checked because mCallback25 is the only callback; the view model is read
        // at click time, and when it is null the click does nothing.
        searchViewModelJavaLangObjectNull = (searchViewModel) != (null);
        if (searchViewModelJavaLangObjectNull) {

            // An empty query clears the search, as clearing the search screen's field does
            searchViewModel.accept(new app.events.SearchEvent.ClearSearchResults(""));
        }
    }
}
