/*
 * Holds one agreement returned by the server: the outer class fixes BaseBean's type parameter to
 * the nested DataBean, whose id, content text and integer type are filled through plain setters
 * and read back through getters.
 */
package com.mimefen.wmj.bean.common;

import com.mimefen.wmj.bean.BaseBean;

/**
 * 获取协议实体类
 */
public class AgreementBean extends BaseBean<AgreementBean.DataBean> {

    public static class DataBean {
        private int agreementId;
        private String agreementContent;
        /**
         * An int, so a response that omits the type leaves it at 0 rather than null.
         */
        private int agreementType;//协议类型

        public int getAgreementId() {
            return agreementId;
        }

        public String getAgreementContent() {
            return agreementContent;
        }

        public int getAgreementType() {
            return agreementType;
        }

        public void setAgreementId(int agreementId) {
            this.agreementId = agreementId;
        }

        public void setAgreementContent(String agreementContent) {
            this.agreementContent = agreementContent;
        }

        public void setAgreementType(int agreementType) {
            this.agreementType = agreementType;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "agreementId=" + agreementId +
                    ", agreementContent='" + agreementContent + '\'' +
                    ", agreementType=" + agreementType +
                    '}';
        }
    }
}
