package com.valnerix.hp.qihuoinformation4_18.bean;

/**
 * Answer of the user services: a status code and the user. The user is what the app keeps under
 * "user".
 */
public class UserBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The user. token and user_id go with every request made as this user. Every value is a
     * String; a field the answer lacks stays null.
     */
    public static class DataBean {

        private String token;
        private String user_id;
        private String user_user;
        private String user_phone;
        private String sex;
        private String birthday;
        private String img;
        private String type;

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_user() {
            return user_user;
        }

        public void setUser_user(String user_user) {
            this.user_user = user_user;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }
    }
}
