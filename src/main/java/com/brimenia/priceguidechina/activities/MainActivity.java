/*
 * Sets up the main screen: a vertical category list with dividers, a progress bar, a network error
 * panel with a reload button, a toolbar and a navigation drawer with a header. onCreate finds the
 * views, builds the drawer header by setting the builder's fields directly, and picks one of two
 * drawer item lists and click listeners by the device's default country. It then sends a proxy
 * token request and a version check through ApiHelper. loadCategories puts the screen into its
 * loading state and posts the category query, leaving the results to the load and error listeners
 * it is given. The public view fields stay null until onCreate sets them, so loadCategories and
 * onBackPressed rely on onCreate having run first.
 */
package com.brimenia.priceguidechina.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mikepenz.materialdrawer.view.BezelImageView;
import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.models.ProxyTokenModel;
import com.brimenia.priceguidechina.models.category.CategoryDataModel;
import com.brimenia.priceguidechina.models.graphqlVariables.CategoryVariables;

import app.quametor.ui.BaseAppActivity;
import app.quametor.ui.CategoriesLoadListener;
import app.quametor.ui.CategoryErrorListener;
import app.quametor.ui.ContactHelper;
import app.quametor.ui.ExtraNavMenuClickListener;
import app.quametor.ui.NavMenuClickListener;
import app.quametor.ui.ReloadCategoriesClickListener;
import app.quametor.ui.TokenErrorListener;
import app.quametor.ui.TokenResponseListener;
import app.dialog.VersionCheckErrorListener;
import app.dialog.VersionCheckCallback;
import app.network.ApiHelper;
import app.shared.config.AppSettings;
import app.version.VersionInfo;

import d.f.a.o.ItemAdapter;
import d.f.b.IconicsDrawable;
import d.f.c.AccountHeaderBuilder;
import d.f.c.Drawer;
import d.f.c.DrawerBuilder;
import d.f.c.DrawerUIUtils;
import d.f.c.m.ColorHolder;
import d.f.c.m.StringHolder;
import d.f.c.n.a.MaterialDrawerFont;
import d.f.c.o.ContainerDrawerItem;
import d.f.c.o.DividerDrawerItem;
import d.f.c.o.PrimaryDrawerItem;
import d.f.c.o.SectionDrawerItem;
import d.f.c.o.j.IDrawerItem;
import d.f.c.o.j.IProfile;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;

public class MainActivity extends BaseAppActivity {

    /**
     * Public and unset until onCreate; loadCategories toggles this, progressBar and
     * networkErrorContainer, so calling it earlier throws a NullPointerException.
     */
    public RecyclerView categoryRecyclerView;
    public ProgressBar progressBar;
    public LinearLayout networkErrorContainer;
    public Button reloadButton;
    /**
     * Assigned near the end of onCreate from the built drawer; onBackPressed reads it without a
     * null check.
     */
    public Drawer drawer;

    @Override
    public void onBackPressed() {
        // close the drawer if it is open
        DrawerBuilder drawerBuilder = drawer.a;
        DrawerLayout drawerLayout = drawerBuilder.h;
        // The null checks short-circuit, so isDrawerOpen is only reached when both the layout and
        // drawerBuilder.i exist. If the drawer is not open, back goes to the parent's handling.
        boolean drawerOpen = drawerLayout != null && drawerBuilder.i != null
                && drawerLayout.isDrawerOpen(drawerBuilder.m.intValue());
        if (drawerOpen) {
            drawer.a();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView so the base activity is set up before the
        // layout is attached.
        super.onCreate(savedInstanceState);
        // Every findViewById below looks in this layout; an id missing from it gives null and a
        // NullPointerException at the first use.
        setContentView(R.layout.activity_main);

        PreferenceManager.getDefaultSharedPreferences(this);

        // set the category recycler view on the main activity
        categoryRecyclerView = findViewById(R.id.category_recycler_view);
        // instantiate the procss bar on the main activity
        progressBar = findViewById(R.id.progress_bar);
        // get an instance of the network error container
        networkErrorContainer = findViewById(R.id.network_error_container);
        // get a reference to the reload button
        reloadButton = findViewById(R.id.reload_button);

        // get the toolbar
        final Toolbar toolbar = findViewById(R.id.toolbar);
        // The same toolbar is later handed to the drawer builder in both branches, so both the
        // action bar and the drawer use this one view.
        setSupportActionBar(toolbar);

        // set the category recycler view param
        categoryRecyclerView.setHasFixedSize(true);
        // set the layout manager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        categoryRecyclerView.setLayoutManager(linearLayoutManager);

        // add a divider to the recycler
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, linearLayoutManager.getOrientation());
        // DividerItemDecoration rejects a null drawable, so the list_divider resource has to exist
        // for this call to succeed.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.list_divider));
        categoryRecyclerView.addItemDecoration(dividerItemDecoration);

        // get the creators of the drawer
        ContactHelper contactHelper = new ContactHelper(this);

        // create the default items for everyone
        PrimaryDrawerItem pcgsWebsiteMenuItem = new PrimaryDrawerItem();
        // The label is resolved to a string now through contactHelper.context, unlike the items
        // below that are given a StringHolder built from the resource id.
        pcgsWebsiteMenuItem.A(contactHelper.context.getString(R.string.pcgs_website));
        pcgsWebsiteMenuItem.z(R.drawable.favicon);
        pcgsWebsiteMenuItem.d_5 = false;

        PrimaryDrawerItem pcgcPopReportMenuItem = new PrimaryDrawerItem();
        pcgcPopReportMenuItem.A(contactHelper.context.getString(R.string.pcgs_pop_report));
        pcgcPopReportMenuItem.z(R.drawable.ic_file_chart_grey600_24dp);
        pcgcPopReportMenuItem.d_5 = false;

        PrimaryDrawerItem submitMenuItem = new PrimaryDrawerItem();
        submitMenuItem.A(contactHelper.context.getString(R.string.submit));
        submitMenuItem.z(R.drawable.ic_shield_grey600_24dp);
        submitMenuItem.d_5 = false;

        PrimaryDrawerItem feedbackMenuItem = new PrimaryDrawerItem();
        feedbackMenuItem.A(contactHelper.context.getString(R.string.feedback));
        feedbackMenuItem.z(R.drawable.ic_email_grey600_24dp);
        feedbackMenuItem.d_5 = false;

        PrimaryDrawerItem rateAppMenuItem = new PrimaryDrawerItem();
        rateAppMenuItem.A(contactHelper.context.getString(R.string.rate_app));
        rateAppMenuItem.z(R.drawable.ic_thumb_up_grey600_24dp);
        rateAppMenuItem.d_5 = false;

        // create the menu items for the other apps
        PrimaryDrawerItem certVerificationMenuItem = new PrimaryDrawerItem();
        // This item, like moreAppsMenuItem, takes a StringHolder made from the resource id rather
        // than a string resolved here.
        certVerificationMenuItem.i = new StringHolder(R.string.certverification_name);
        certVerificationMenuItem.z(R.drawable.cert_verification_round);
        certVerificationMenuItem.d_5 = false;

        PrimaryDrawerItem photoGradeMenuItem = new PrimaryDrawerItem();
        photoGradeMenuItem.A(contactHelper.context.getString(R.string.photograde_china_name));
        photoGradeMenuItem.z(R.drawable.photograde_china_round);
        photoGradeMenuItem.d_5 = false;

        PrimaryDrawerItem coinFactsMenuItem = new PrimaryDrawerItem();
        // Built for both locales but only placed in the drawer list of the non-China branch,
        // together with setRegistryMenuItem.
        coinFactsMenuItem.A(contactHelper.context.getString(R.string.coinfacts_name));
        coinFactsMenuItem.z(R.drawable.coinfacts_round);
        coinFactsMenuItem.d_5 = false;

        PrimaryDrawerItem setRegistryMenuItem = new PrimaryDrawerItem();
        setRegistryMenuItem.A(contactHelper.context.getString(R.string.setregistry_name));
        setRegistryMenuItem.z(R.drawable.set_registry_round);
        setRegistryMenuItem.d_5 = false;

        PrimaryDrawerItem moreAppsMenuItem = new PrimaryDrawerItem();
        moreAppsMenuItem.i = new StringHolder(R.string.more_apps);
        moreAppsMenuItem.z(R.drawable.ic_apps_grey600_24dp);
        moreAppsMenuItem.d_5 = false;

        // build the account header
        AccountHeaderBuilder headerBuilder = new AccountHeaderBuilder();
        Activity headerActivity = contactHelper.activity;
        headerBuilder.p = headerActivity;
        headerBuilder.q = ImageView.ScaleType.CENTER;
        headerBuilder.r = false;
        if (headerBuilder.s == null) {
            if (headerActivity == null) {
                // Reached only when no header view was set and contactHelper has no activity,
                // since inflating the header needs an activity's layout inflater.
                throw new RuntimeException("please pass an activity first to use this call");
            }
            headerBuilder.s = headerActivity.getLayoutInflater().inflate(R.layout.material_drawer_header, null, false);
        }
        headerBuilder.b = headerBuilder.s.findViewById(R.id.material_drawer_account_header);
        headerBuilder.a_4 = (Guideline) headerBuilder.s.findViewById(R.id.material_drawer_statusbar_guideline);

        // size the header from the screen width, keeping room for the status bar
        int minHeaderHeight = headerBuilder.p.getResources()
                .getDimensionPixelSize(R.dimen.material_drawer_account_header_height);
        int statusBarHeight = DrawerUIUtils.getStatusBarHeight(headerBuilder.p, true);
        double screenWidth = DrawerUIUtils.getScreenWidth(headerBuilder.p);
        // The default height is 9/16 of the screen width, truncated by the int cast; a 1080 px
        // wide screen gives 607 px.
        int defaultHeaderHeight = (int) (screenWidth * 0.5625);
        int sdkInt = Build.VERSION.SDK_INT;
        int headerHeight = defaultHeaderHeight;
        // Before KitKat the status bar height is taken off only when the rest still clears the
        // minimum header height less an 8 dp margin. Otherwise the full default height is kept.
        if (sdkInt < Build.VERSION_CODES.KITKAT
                && defaultHeaderHeight - statusBarHeight > minHeaderHeight - DrawerUIUtils.convertDpToPx(8.0F, headerBuilder.p)) {
            headerHeight = defaultHeaderHeight - statusBarHeight;
        }
        // On API 19 and 20 neither branch applies, so the default height stays as computed.
        // Example on Lollipop or later with a 320 px width, a 63 px status bar and a 168 px
        // minimum: 180 - 63 = 117 is not above 168, so the height becomes 168 + 63 = 231.
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            // Moves the guideline down by the status bar height so the header content starts below
            // it.
            headerBuilder.a_4.setGuidelineBegin(statusBarHeight);
            if (headerHeight - statusBarHeight <= minHeaderHeight) {
                headerHeight = minHeaderHeight + statusBarHeight;
            }
        }
        // The same height is written to the container, the header and its background; a view whose
        // layout params are null keeps its own size, since only views that have params get
        // headerHeight.
        View headerContainer = headerBuilder.s;
        if (headerContainer != null) {
            ViewGroup.LayoutParams containerParams = headerContainer.getLayoutParams();
            if (containerParams != null) {
                containerParams.height = headerHeight;
                headerBuilder.s.setLayoutParams(containerParams);
            }
            View accountHeader = headerBuilder.s.findViewById(R.id.material_drawer_account_header);
            if (accountHeader != null) {
                ViewGroup.LayoutParams headerParams = accountHeader.getLayoutParams();
                if (headerParams != null) {
                    headerParams.height = headerHeight;
                    accountHeader.setLayoutParams(headerParams);
                }
            }
            View headerBackground = headerBuilder.s.findViewById(R.id.material_drawer_account_header_background);
            if (headerBackground != null) {
                ViewGroup.LayoutParams backgroundParams = headerBackground.getLayoutParams();
                backgroundParams.height = headerHeight;
                headerBackground.setLayoutParams(backgroundParams);
            }
        }
        // q was set to CENTER above, so the background always gets that scale type on this path.
        headerBuilder.c_4 = (ImageView) headerBuilder.s.findViewById(R.id.material_drawer_account_header_background);
        d.f.d.c.ImageHolder.applyTo(null, headerBuilder.c_4, "ACCOUNT_HEADER");
        ImageView.ScaleType backgroundScaleType = headerBuilder.q;
        if (backgroundScaleType != null) {
            headerBuilder.c_4.setScaleType(backgroundScaleType);
        }
        // selectionTextColor goes to the name text, while selectionSubtextColor goes to the email
        // text and the dropdown arrow below.
        int selectionTextColor = ColorHolder.b(null, headerBuilder.p, R.attr.material_drawer_header_selection_text,
                R.color.material_drawer_header_selection_text);
        int selectionSubtextColor = ColorHolder.b(null, headerBuilder.p, R.attr.material_drawer_header_selection_subtext,
                R.color.material_drawer_header_selection_subtext);
        Context headerContext = headerBuilder.p;
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true the theme reference is followed to the final resource; if the
        // attribute is absent, resourceId stays 0.
        headerContext.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        headerBuilder.o = typedValue.resourceId;
        // Runs with k as it stands before the profile slots below are filled.
        headerBuilder.c(headerBuilder.k, true);

        // the dropdown arrow of the profile switcher
        headerBuilder.e = (ImageView) headerBuilder.s.findViewById(R.id.material_drawer_account_header_text_switcher);
        ImageView switcherView = headerBuilder.e;
        IconicsDrawable switcherIcon = new IconicsDrawable(headerBuilder.p, MaterialDrawerFont.mdf_arrow_drop_down);
        int dropdownSize = switcherIcon.a_4.getResources()
                .getDimensionPixelSize(R.dimen.material_drawer_account_header_dropdown);
        // Width, height and bounds all use the one dropdown dimension so the arrow is square
        // before its padding and color are applied.
        switcherIcon.c = dropdownSize;
        switcherIcon.b = dropdownSize;
        switcherIcon.setBounds(0, 0, dropdownSize, dropdownSize);
        switcherIcon.invalidateSelf();
        switcherIcon.h(switcherIcon.a_4.getResources().getDimensionPixelSize(R.dimen.material_drawer_account_header_dropdown_padding));
        switcherIcon.b(selectionSubtextColor);
        switcherView.setImageDrawable(switcherIcon);

        headerBuilder.d_5 = (BezelImageView) headerBuilder.b.findViewById(R.id.material_drawer_account_header_current);
        headerBuilder.f = (TextView) headerBuilder.b.findViewById(R.id.material_drawer_account_header_name);
        headerBuilder.g = (TextView) headerBuilder.b.findViewById(R.id.material_drawer_account_header_email);
        headerBuilder.f.setTextColor(selectionTextColor);
        headerBuilder.g.setTextColor(selectionSubtextColor);
        headerBuilder.h = (BezelImageView) headerBuilder.b.findViewById(R.id.material_drawer_account_header_small_first);
        headerBuilder.i = (BezelImageView) headerBuilder.b.findViewById(R.id.material_drawer_account_header_small_second);
        headerBuilder.j = (BezelImageView) headerBuilder.b.findViewById(R.id.material_drawer_account_header_small_third);

        // place the selectable profiles into the four header slots
        if (headerBuilder.t == null) {
            headerBuilder.t = new ArrayList<>();
        }
        IProfile currentProfile = headerBuilder.k;
        if (currentProfile == null) {
            int size = headerBuilder.t.size();
            int slot = 0;
            // With no current profile, the first four profiles that are selectable fill k, l, m and
            // n_2 in list order. A slot that is already set is left alone but still uses up its
            // turn. Any profiles after the fourth get no slot.
            for (int index = 0; index < size; index++) {
                if (headerBuilder.t.size() > index && headerBuilder.t.get(index).isSelectable()) {
                    if (slot == 0 && headerBuilder.k == null) {
                        headerBuilder.k = headerBuilder.t.get(index);
                    } else if (slot == 1 && headerBuilder.l == null) {
                        headerBuilder.l = headerBuilder.t.get(index);
                    } else if (slot == 2 && headerBuilder.m == null) {
                        headerBuilder.m = headerBuilder.t.get(index);
                    } else if (slot == 3 && headerBuilder.n_2 == null) {
                        headerBuilder.n_2 = headerBuilder.t.get(index);
                    }
                    slot++;
                }
            }
        } else {
            // keep profiles in their previous slots and fill the free slots with the others
            IProfile[] previousProfiles = {currentProfile, headerBuilder.l, headerBuilder.m, headerBuilder.n_2};
            IProfile[] keptProfiles = new IProfile[4];
            Stack<IProfile> unplacedProfiles = new Stack<>();
            // Profiles that are not selectable are skipped, so they drop out of every slot.
            for (int index = 0; index < headerBuilder.t.size(); index++) {
                IProfile profile = headerBuilder.t.get(index);
                if (profile.isSelectable()) {
                    boolean placed = false;
                    for (int slot = 0; slot < 4; slot++) {
                        if (previousProfiles[slot] == profile) {
                            keptProfiles[slot] = profile;
                            placed = true;
                            break;
                        }
                    }
                    if (!placed) {
                        // Profiles with no previous slot wait here; being a stack, the last one
                        // pushed fills the first free slot.
                        unplacedProfiles.push(profile);
                    }
                }
            }
            // Example: previous slots {A, null, C, null} and t = [B, C, A, D], all selectable. A
            // and C are kept, B and D are pushed, and slots 1 and 3 take D then B, so k=A, l=D,
            // m=C, n_2=B.
            Stack<IProfile> orderedProfiles = new Stack<>();
            for (int slot = 0; slot < 4; slot++) {
                if (keptProfiles[slot] != null) {
                    orderedProfiles.push(keptProfiles[slot]);
                } else if (!unplacedProfiles.isEmpty()) {
                    // A free slot with nothing left to fill it pushes nothing, so later profiles
                    // shift up; previous {A, X, C, null} with X gone and t = [A, C] gives k=A,
                    // l=C, m=null.
                    orderedProfiles.push(unplacedProfiles.pop());
                }
            }
            // Popping into a second stack reverses the order, so the pops below hand out the slot
            // 0 profile first.
            Stack<IProfile> reversedProfiles = new Stack<>();
            while (!orderedProfiles.empty()) {
                reversedProfiles.push(orderedProfiles.pop());
            }
            headerBuilder.k = reversedProfiles.isEmpty() ? null : reversedProfiles.pop();
            headerBuilder.l = reversedProfiles.isEmpty() ? null : reversedProfiles.pop();
            headerBuilder.m = reversedProfiles.isEmpty() ? null : reversedProfiles.pop();
            headerBuilder.n_2 = reversedProfiles.isEmpty() ? null : reversedProfiles.pop();
        }
        // Called only after all four slots are settled.
        headerBuilder.b();

        // put the header into a drawer that is already attached
        Drawer headerDrawer = headerBuilder.u;
        // Only runs when the builder already holds a drawer; the header view then becomes a single
        // container item in that drawer's adapter.
        if (headerDrawer != null) {
            View headerView = headerBuilder.s;
            ItemAdapter<IDrawerItem, IDrawerItem> headerAdapter = headerDrawer.a.y;
            headerAdapter.c.c(headerAdapter.a.t(headerAdapter.b));
            ContainerDrawerItem headerItem = new ContainerDrawerItem();
            headerItem.h = headerView;
            headerItem.j = true;
            headerItem.g = null;
            headerItem.i = 1;
            headerAdapter.h(new IDrawerItem[]{headerItem});
            ViewGroup drawerList = headerDrawer.a.w;
            // Only the top padding of the drawer list is cleared; left, right and bottom padding
            // are kept.
            drawerList.setPadding(drawerList.getPaddingLeft(), 0, headerDrawer.a.w.getPaddingRight(),
                    headerDrawer.a.w.getPaddingBottom());
        }
        // After this the builder no longer holds the activity, so any later builder call that
        // reads p gets null.
        headerBuilder.p = null;

        DrawerBuilder drawerBuilder;
        Drawer.OnDrawerItemClickListener drawerItemClickListener;
        // check if we are a china user
        if (TextUtils.equals(Locale.getDefault().getCountry(), Locale.CHINA.getCountry())) {
            // instantiate the drawer
            drawerBuilder = new DrawerBuilder();
            AppCompatActivity drawerActivity = contactHelper.activity;
            drawerBuilder.d_5 = (ViewGroup) drawerActivity.findViewById(android.R.id.content);
            drawerBuilder.b = drawerActivity;
            drawerBuilder.c_4 = new LinearLayoutManager(drawerActivity);
            drawerBuilder.g = toolbar;
            SectionDrawerItem generalSection = new SectionDrawerItem();
            generalSection.v(contactHelper.context.getString(R.string.general_header));
            generalSection.h = true;
            SectionDrawerItem otherAppsSection = new SectionDrawerItem();
            otherAppsSection.v(contactHelper.context.getString(R.string.other_apps));
            otherAppsSection.h = true;
            // The China list has 11 entries; the other branch adds the two extra app items for 13.
            drawerBuilder.z.h(new IDrawerItem[]{
                    // menu items for the drawer
                    generalSection,
                    pcgsWebsiteMenuItem,
                    pcgcPopReportMenuItem,
                    submitMenuItem,
                    // other apps
                    otherAppsSection,
                    certVerificationMenuItem,
                    photoGradeMenuItem,
                    moreAppsMenuItem,
                    new DividerDrawerItem(),
                    feedbackMenuItem,
                    rateAppMenuItem
            });
            // The listener chosen in each branch is the one attached below, so each item list
            // always goes with its own listener type.
            drawerItemClickListener = new NavMenuClickListener(contactHelper);
        } else {
            // instantiate the drawer
            drawerBuilder = new DrawerBuilder();
            AppCompatActivity drawerActivity = contactHelper.activity;
            drawerBuilder.d_5 = (ViewGroup) drawerActivity.findViewById(android.R.id.content);
            drawerBuilder.b = drawerActivity;
            drawerBuilder.c_4 = new LinearLayoutManager(drawerActivity);
            drawerBuilder.g = toolbar;
            SectionDrawerItem generalSection = new SectionDrawerItem();
            generalSection.v(contactHelper.context.getString(R.string.general_header));
            generalSection.h = true;
            SectionDrawerItem otherAppsSection = new SectionDrawerItem();
            otherAppsSection.v(contactHelper.context.getString(R.string.other_apps));
            otherAppsSection.h = true;
            drawerBuilder.z.h(new IDrawerItem[]{
                    // menu items for the drawer
                    generalSection,
                    pcgsWebsiteMenuItem,
                    pcgcPopReportMenuItem,
                    submitMenuItem,
                    // other apps
                    otherAppsSection,
                    certVerificationMenuItem,
                    photoGradeMenuItem,
                    coinFactsMenuItem,
                    setRegistryMenuItem,
                    moreAppsMenuItem,
                    new DividerDrawerItem(),
                    feedbackMenuItem,
                    rateAppMenuItem
            });
            drawerItemClickListener = new ExtraNavMenuClickListener(contactHelper);
        }
        // The click listener is set on the builder before the drawer is built from it.
        drawerBuilder.G = drawerItemClickListener;
        // From here on onBackPressed can read the drawer's builder.
        drawer = drawerBuilder.a();

        // get the proxy token
        ApiHelper.get(this, AppSettings.getAccessToken(), "MainActivity", getString(R.string.proxy_token_url), ProxyTokenModel.class, new TokenResponseListener(this), new TokenErrorListener(this));

        // add a click listener to the reload button
        reloadButton.setOnClickListener(new ReloadCategoriesClickListener(this));

        // check for app update
        ApiHelper.get(this, "", "SharedHelpers", getString(R.string.china_app_version_url), VersionInfo.class, new VersionCheckCallback(2, 52, this, "com.brimenia.priceguidechina"), new VersionCheckErrorListener(this, "com.brimenia.priceguidechina", 52));
    }

    /**
     * Runs on demand and always resets the screen to loading first: progress bar shown, list and
     * error panel hidden, whatever state they were in.
     */
    public final void loadCategories() {
        // show the progress bar
        progressBar.setVisibility(View.VISIBLE);
        // hide the category recycler view
        categoryRecyclerView.setVisibility(View.GONE);
        // hide the network error container
        networkErrorContainer.setVisibility(View.GONE);
        // getLanguageCode() is called once for the log and again for the variables, so both calls must
        // return the same value for the log to match the request.
        Log.d("MainActivity", AppSettings.getLanguageCode());
        // Gson turns the language code into a JSON object that is passed as the format argument of
        // category_query; if that string resource has no format placeholder, the JSON is ignored.
        String jsonVariables = new Gson().toJson(new CategoryVariables(AppSettings.getLanguageCode()));
        // The same access token and tag are used as for the token request; success and failure go
        // to CategoriesLoadListener and CategoryErrorListener, both given this activity.
        ApiHelper.postJson(this, AppSettings.getAccessToken(), "MainActivity", getString(R.string.category_graphql_url), CategoryDataModel.class, getString(R.string.category_query, jsonVariables), new CategoriesLoadListener(this), new CategoryErrorListener(this));
    }
}
