/*
 * Lists the available reports in a grid and opens the chosen one. The ReportFormBean list and
 * sysdictid arrive as Intent extras, and ReportAdapter shows the list. A tap starts
 * ActivityReportForm with sysdictid and the item's type under the "index" key, which that screen
 * matches against its report cases.
 */
package com.example.admin.kotlindatabinding.modules.mvvm.mvvmp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.admin.kotlindatabinding.R;
import com.example.admin.kotlindatabinding.bean.ReportFormBean;
import com.example.admin.kotlindatabinding.common.adapter.ReportAdapter;
import com.example.admin.kotlindatabinding.common.utils.StatusBarUtil;

import java.util.ArrayList;

public class ActivityReportFormType extends AppCompatActivity{
    private GridView gridView;
    private ArrayList<ReportFormBean> dataList;
    private ReportAdapter adapter;
    private String sysdictid;
    private ImageView iftvBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reportfrom);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        sysdictid = getIntent().getStringExtra("sysdictid");
        iftvBack = findViewById(R.id.iftvBack);
        gridView = findViewById(R.id.gridview);
        iftvBack.setOnClickListener(view -> finish());
        // The cast is unchecked, so the "list" extra must hold an ArrayList of ReportFormBean. If
        // the extra is absent, dataList is null, and the click handler, which calls dataList.get,
        // would throw.
        dataList = (ArrayList<ReportFormBean>) getIntent()
                .getSerializableExtra("list");
        adapter = new ReportAdapter(this, dataList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(ActivityReportFormType.this, ActivityReportForm.class);
            intent.putExtra("sysdictid",sysdictid);
            // The click position indexes dataList directly, so the adapter must show the items in
            // the same order as the list.
            intent.putExtra("index",dataList.get(i).getType());
            startActivity(intent);
        });
    }
}
