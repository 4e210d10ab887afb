package com.renvenia.efudao.model;

import java.util.List;

/**
 * The server's subject list answer. Status 0 is success; otherwise msg tells why.
 */
public final class SubjectModel {
    public int status;
    public String msg;
    public List<Subject> result;

    /**
     * One subject: the name that the home screen shows.
     */
    public static final class Subject {
        public String name;
    }
}
