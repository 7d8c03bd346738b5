/*
 * Wraps a response made of a numeric code, a message and a list of DataBean entries, each
 * describing one certificate by its word and number. DataBean implements the picker library's
 * IPickerViewData interface, whose getPickerViewText supplies the text shown for an entry. This
 * lets entries go straight into a picker. All other members are plain getters and setters with no
 * checks.
 */
package com.example.admin.kotlindatabinding.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CertificateWordAndNumBean {

    /**
     * This is a primitive int, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called. The list reference is stored and returned as given, not
     * copied.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Only certificateWord and certificateNum are typed as String. The other fields are Object, so
     * readers must check their runtime types before casting.
     */
    public static class DataBean implements IPickerViewData{

        private Object certificateId;
        private Object generationTime;
        private String certificateWord;
        private String certificateNum;
        private Object billNum;
        private Object annenNum;
        private Object preparedBy;
        private Object reviewBy;
        private Object reviewFlag;
        private Object postStatus;
        private Object setBooksId;
        private Object certificateEntryList;

        public Object getCertificateId() {
            return certificateId;
        }

        public void setCertificateId(Object certificateId) {
            this.certificateId = certificateId;
        }

        public Object getGenerationTime() {
            return generationTime;
        }

        public void setGenerationTime(Object generationTime) {
            this.generationTime = generationTime;
        }

        public String getCertificateWord() {
            return certificateWord;
        }

        public void setCertificateWord(String certificateWord) {
            this.certificateWord = certificateWord;
        }

        /**
         * Stored as a String, so any ordering or padding of the number is whatever the caller
         * stored, and nothing here parses it.
         */
        public String getCertificateNum() {
            return certificateNum;
        }

        public void setCertificateNum(String certificateNum) {
            this.certificateNum = certificateNum;
        }

        public Object getBillNum() {
            return billNum;
        }

        public void setBillNum(Object billNum) {
            this.billNum = billNum;
        }

        public Object getAnnenNum() {
            return annenNum;
        }

        public void setAnnenNum(Object annenNum) {
            this.annenNum = annenNum;
        }

        public Object getPreparedBy() {
            return preparedBy;
        }

        public void setPreparedBy(Object preparedBy) {
            this.preparedBy = preparedBy;
        }

        public Object getReviewBy() {
            return reviewBy;
        }

        public void setReviewBy(Object reviewBy) {
            this.reviewBy = reviewBy;
        }

        public Object getReviewFlag() {
            return reviewFlag;
        }

        public void setReviewFlag(Object reviewFlag) {
            this.reviewFlag = reviewFlag;
        }

        public Object getPostStatus() {
            return postStatus;
        }

        public void setPostStatus(Object postStatus) {
            this.postStatus = postStatus;
        }

        public Object getSetBooksId() {
            return setBooksId;
        }

        public void setSetBooksId(Object setBooksId) {
            this.setBooksId = setBooksId;
        }

        /**
         * Held as an Object, so any list or structure placed here is returned unchanged.
         */
        public Object getCertificateEntryList() {
            return certificateEntryList;
        }

        public void setCertificateEntryList(Object certificateEntryList) {
            this.certificateEntryList = certificateEntryList;
        }

        // The picker shows the certificate word
        @Override
        public String getPickerViewText() {
            // Delegates to getCertificateWord, so two entries with the same word show the same
            // text even when certificateNum differs. An entry whose word was never set yields
            // null.
            return getCertificateWord();
        }
    }
}
