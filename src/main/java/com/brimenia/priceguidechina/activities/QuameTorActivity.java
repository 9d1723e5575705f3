/*
 * Shows a category's price guide as a grid, with one row per item and one column per grade, plus a
 * currency picker and a live text filter. onCreate reads the intent extras and the saved currency,
 * then calls loadQuameTor. loadQuameTor clears the visible lists, swaps the table for a progress
 * bar and posts a GraphQL report query whose response goes to ReportLoadCallback. buildGrid turns
 * grade headers and items into index-aligned row headers and cell rows and copies them into the
 * all* lists. filterRows rebuilds the visible lists from those copies and pushes them to the
 * TableView adapters, so it only has data after buildGrid has run.
 */
package com.brimenia.priceguidechina.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import app.category.InflatingCategoryAdapter;
import app.quametor.QuameTorPair;
import app.quametor.RowHeaderItem;
import app.quametor.SpecPriceRow;
import app.quametor.ui.BaseAppActivity;
import app.quametor.ui.CurrencyDialogClickListener;
import app.quametor.ui.QuameTorLogErrorListener;
import app.quametor.ui.ReportLoadCallback;
import app.quametor.ui.ReviewRequestListener;
import app.network.ApiHelper;
import app.shared.config.AppSettings;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.RowHeaderRecyclerViewAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.models.graphqlVariables.QuameTorReportVariables;
import com.brimenia.priceguidechina.models.quametor.QuameTorDataModel;
import com.brimenia.priceguidechina.models.quametor.QuameTorGrade;
import com.brimenia.priceguidechina.models.quametor.QuameTorItem;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class QuameTorActivity extends BaseAppActivity {

    public SharedPreferences preferences;
    public TableView tableView;
    public ProgressBar progressBar;
    public TabLayout tabLayout;
    /**
     * Category id used when the intent carries no categoryId extra.
     */
    public static final int DEFAULT_INDEX = 0;
    public InflatingCategoryAdapter guideHelper;
    public List<String> pendingNames = new ArrayList<>();
    public String searchQuery = "";
    public boolean isPriceMode = false;

    public List<SpecPriceRow> loadedRows = new ArrayList<>();

    /**
     * rowHeaders and cellRows are the visible data; entry i of rowHeaders labels row i of
     * cellRows, so the two lists must always change together.
     */
    public List<RowHeaderItem> rowHeaders = new ArrayList<>();
    public List<List<QuameTorPair>> cellRows = new ArrayList<>();
    /**
     * Full, unfiltered copies filled by buildGrid, used as the source every time filterRows
     * rebuilds the visible lists.
     */
    public List<RowHeaderItem> allRowHeaders = new ArrayList<>();
    public List<List<QuameTorPair>> allCellRows = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quametor);

        // Log the opened category to Crashlytics
        // A missing categoryId extra falls back to DEFAULT_INDEX, so 0 is logged and loaded.
        String logMessage = "Quametor catid: " + getIntent().getIntExtra("categoryId", DEFAULT_INDEX);
        FirebaseCrashlytics.getInstance().log(logMessage);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        tabLayout = findViewById(R.id.tabanim_tabs);
        Toolbar toolbar = findViewById(R.id.tabanim_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().hasExtra("categoryName") ? getIntent().getStringExtra("categoryName") : getString(R.string.price_guide_title));


        // Stays false unless the intent explicitly carries isprc.
        if(getIntent().hasExtra("isprc")){isPriceMode = getIntent().getBooleanExtra("isprc",false);}

tableView=findViewById(R.id.tableview);
progressBar=findViewById(R.id.progress_bar);
guideHelper=new InflatingCategoryAdapter(this);

String curr;
// The saved currency falls back to the US dollar resource value and is sent with the report query,
// so prices come back in that currency.
curr = preferences.getString(getString(R.string.currency_pref_key), getString(R.string.us_dollar_value));

// The strike extra may be absent, in which case getStringExtra passes null into the query
// variables.
loadQuameTor(getIntent().getIntExtra("categoryId",DEFAULT_INDEX), getIntent().getStringExtra("strike"),curr,false);


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_quametor, menu);
        String curr = preferences.getString(getString(R.string.currency_pref_key), getString(R.string.us_dollar_value));
        // The currency menu item shows the current currency value as its title.
        menu.findItem(R.id.action_currency).setTitle(curr);

        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on every keystroke, so clearing the box (empty text) restores all
                // rows.
                filterRows(newText);
                return false;
            }
        });
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_currency:
                // Stays 0 (the first option) when the saved value is not in currency_values. The
                // labels come from R.array.currencies, so both arrays must list currencies in the
                // same order.
                int checkedIndex = 0;
                for (int i = 0; i < getResources().getStringArray(R.array.currency_values).length; i++) {
                    if (preferences.getString(getString(R.string.currency_pref_key), getString(R.string.us_dollar_value)).equals(getResources().getStringArray(R.array.currency_values)[i])) {
                        checkedIndex = i;
                        break;
                    }
                }
                AlertDialog dialog = new AlertDialog.Builder(QuameTorActivity.this)
                        .setTitle("")
                        .setSingleChoiceItems(R.array.currencies, checkedIndex, new CurrencyDialogClickListener(QuameTorActivity.this, item))
                        .create();
                dialog.show();
                return true;
            case R.id.action_search:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        SharedPreferences prefs=this.getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
        // The counter lives in package-named private preferences, separate from the default ones,
        // and is bumped before the check. Resumes 1, 2, 3 give counts 1, 2, 3, so the prompt first
        // fires on the third resume, then on the sixth.
        prefs.edit().putInt("reviewAppCount",prefs.getInt("reviewAppCount",0)+1).apply();

        // Ask for an in-app review on every third visit
        if(prefs.getInt("reviewAppCount",0)%3==0) {
            // Falls back to the activity itself if no application context is available.
            Context context = getApplicationContext()==null? this : getApplicationContext();
            ReviewManager reviewManager = ReviewManagerFactory.create(context);
            ReviewRequestListener listener = new ReviewRequestListener(this, reviewManager);
            reviewManager.requestReviewFlow().addOnCompleteListener(listener);

        }
}
    /**
     * Rebuilds the visible lists from allRowHeaders and allCellRows, keeping rows whose label
     * contains the text, compared in lower case. Every row that stays visible is reset to
     * collapsed. For example, "gold" matches the label "Gold Panda 2015".
     */
    public void filterRows(String text){
        // Clear the current dataset
        rowHeaders.clear();
        cellRows.clear();

        if(!text.isEmpty()){
            // i follows the position in allRowHeaders so that each kept header is paired with the
            // cell row at the same index.
            int i=0;
            for(RowHeaderItem row: allRowHeaders){
                if(row.label.toLowerCase().contains(text.toLowerCase())) {
                    cellRows.add(allCellRows.get(i));
                    row.expanded = false;
                    rowHeaders.add(row);
                }
                i++;
            }
        }else {
            for (RowHeaderItem row : allRowHeaders) {
                row.expanded = false;
                rowHeaders.add(row);
            }
            cellRows.addAll(allCellRows);
        }
        ((RowHeaderRecyclerViewAdapter) tableView.getRowHeaderRecyclerView().getAdapter()).setItems(rowHeaders, true);

        // Set the rows to the TableView
        ((CellRecyclerViewAdapter) tableView.getCellRecyclerView().getAdapter()).setItems(cellRows, true);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Dropping everything super saved means a recreated activity gets an empty bundle and
        // onCreate loads the report again from the intent.
        outState.clear();

    }

    /**
     * Appends to rowHeaders and cellRows without clearing them, relying on loadQuameTor to clear
     * them first. Each row gets exactly one cell per grade header, in header order, so every row
     * has the same width. With headers [60, 63] and an item priced only at 63, the row becomes
     * [empty, priced]. The last pair argument is true only when there is a single grade column.
     */
    public final void buildGrid(List<Integer> gradeHeaders, List<QuameTorItem> rows) {

        for (int i = 0; i < rows.size(); i++) {
            // Create a new ArrayList for each row of cell data
            List<QuameTorPair> cellRow = new ArrayList<>();

            // Iterate over each cell in the row
            for (int j = 0; j < gradeHeaders.size(); j++) {
                // Get the QuameTorGrade for the current grade header

                boolean isPricePresentForThisGrade = false;
                // The first grade matching this column with a nonzero grade or plus-grade price
                // fills the cell. Grades whose prices are zero or missing are treated as absent.
                for (QuameTorGrade quameTorItem : rows.get(i).getPrices()) {
                    if (quameTorItem.getGrade() == gradeHeaders.get(j)
                            && (
                            (quameTorItem.getPrices().getGradePrice() != null && quameTorItem.getPrices().getGradePrice().getCurrentPrice() != 0)
                            ||
                            (quameTorItem.getPrices().getPlusGradePrice() != null && quameTorItem.getPrices().getPlusGradePrice().getCurrentPrice() != 0)
                    )
                    )
                    {

                        // Create a new Cell with the price guide data
                        cellRow.add(new QuameTorPair(String.valueOf(i), quameTorItem.getPrices().getGradePrice(), quameTorItem.getPrices().getPlusGradePrice(), false,rows.get(i).isType(),gradeHeaders.size()==1));
                        isPricePresentForThisGrade = true;
                        break;
                    }
                }
                // An empty placeholder keeps the column aligned when no usable price exists for
                // this grade.
                if(!isPricePresentForThisGrade)
                    cellRow.add(new QuameTorPair("",null,null, false,rows.get(i).isType(),gradeHeaders.size()==1));
            }

            // Add the row of cell data to the dataset
            cellRows.add(cellRow);

            // Create the row header for this row of cell data
            rowHeaders.add(new RowHeaderItem(this,rows.get(i).getSpecNo(),rows.get(i).getDescription()+" "+rows.get(i).getSuffix(),rows.get(i).getVarietyCount(),rows.get(i).isCoinfactsAvailable(),false,false));
        }


        // Copies the finished grid so filterRows can later narrow and restore it.
        allRowHeaders.clear();
        allRowHeaders.addAll(rowHeaders);
        allCellRows.clear();
        allCellRows.addAll(cellRows);

    }



    /**
     * Resets the visible data and shows the progress bar while the request runs. allRowHeaders and
     * allCellRows are left as they are until buildGrid replaces them. useCached and categoryId go
     * to ReportLoadCallback along with the response.
     */
    public final void loadQuameTor(int categoryId, String strike, String curr, boolean useCached) {

        cellRows.clear();
        loadedRows.clear();
        rowHeaders.clear();

        tableView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        QuameTorReportVariables prVars=new QuameTorReportVariables(categoryId,strike,curr,AppSettings.getLanguageCode());

        Gson gs=new Gson();
        String vars=gs.toJson(prVars);
        // The JSON-encoded variables are inserted into the query string resource as its format
        // argument.
        String query=getString(R.string.price_guide_report_query,vars);
        ApiHelper.postJson(this,AppSettings.getAccessToken(),"QuameTorActivity",getString(R.string.price_guide_graphql_url),QuameTorDataModel.class, query, new ReportLoadCallback(this,useCached,categoryId), QuameTorLogErrorListener.instance);

    }

}
