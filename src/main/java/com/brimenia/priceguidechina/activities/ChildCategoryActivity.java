/*
 * Shows one category's child categories. It reads a ChildCategoryModel from the intent, titles the
 * screen with that category's name, and fills a vertical RecyclerView through CategoryAdapter,
 * which also receives the intent's isprc flag. Up in the action bar finishes the screen.
 */
package com.brimenia.priceguidechina.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.models.category.ChildCategoryModel;

import app.category.CategoryAdapter;
import app.quametor.ui.BaseAppActivity;

/**
 * Lists the child categories of the category it is given.
 */
public class ChildCategoryActivity extends BaseAppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_category);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra must be a ChildCategoryModel stored as a Serializable under "category"; a
        // missing extra gives null, and the next line then fails.
        ChildCategoryModel category = (ChildCategoryModel) getIntent().getSerializableExtra("category");
        setTitle(category.getCategoryName());
        RecyclerView recyclerView = findViewById(R.id.category_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // isprc defaults to false when absent, so only callers that set it pass price mode on to
        // the adapter.
        recyclerView.setAdapter(new CategoryAdapter(this, category.getChildCategories(),
                getIntent().getBooleanExtra("isprc", false)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up returns by finishing this activity, not by starting a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
