package com.example.admin.kotlindatabinding.common.ui;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.example.admin.kotlindatabinding.bean.SubsidiaryLedgerListBean;

/**
 * A row of the subsidiary ledger: a header (date and totals joined by "F") or one ledger entry.
 */
public class ExamCourseSection extends SectionEntity<SubsidiaryLedgerListBean.RecordsBean.CwZwclSubsidiaryLedgerBean> {

    public ExamCourseSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ExamCourseSection(SubsidiaryLedgerListBean.RecordsBean.CwZwclSubsidiaryLedgerBean ledger) {
        super(ledger);
    }
}
