/*
 * Voucher template: certificate word, id and name, plus a list of TemplateEntryBean lines, each
 * tying a subject code, id and name to a description and an assist id.
 */
package com.example.admin.kotlindatabinding.bean;

import java.util.List;

public class TemplateBean {
    private String certificateWord;
    /**
     * Read-only and null until populated, so check before iterating the entries.
     */
    private List<TemplateEntryBean> templateEntry;
    private String templateId;
    private String templateName;

    public String getCertificateWord() {
        return certificateWord;
    }

    public List<TemplateEntryBean> getTemplateEntry() {
        return templateEntry;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public static class TemplateEntryBean {
        /**
         * aidType is a boxed Integer and can be null, so unboxing it into an int throws
         * NullPointerException; the other ids are ints that read 0 when unset.
         */
        private Integer aidType;
        private int assistId;
        private Object createTime;
        private String description;
        private int descriptionId;
        private String subCode;
        private int subId;
        private String subName;

        public Integer getAidType() {
            return aidType;
        }

        public int getAssistId() {
            return assistId;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getDescriptionId() {
            return descriptionId;
        }

        public String getSubCode() {
            return subCode;
        }

        public int getSubId() {
            return subId;
        }

        public String getSubName() {
            return subName;
        }
    }
}
