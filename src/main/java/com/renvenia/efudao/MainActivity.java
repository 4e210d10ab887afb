/*
 * Home screen: loads the subject list when created and writes one subject name per line into a
 * text view. If loading fails, it shows the failure response there instead.
 */
package com.renvenia.efudao;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.renvenia.efudao.api.LoginCallback;
import com.renvenia.efudao.api.SubjectLoader;
import com.renvenia.efudao.model.SubjectModel;
import com.efudao.R;

/**
 * The home screen: shows the names of the subjects that the server lists.
 */
public class MainActivity extends Activity implements LoginCallback {

    private TextView subjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        subjects = findViewById(R.id.subjects);
        SubjectLoader loader = new SubjectLoader(this);
        loader.setListener(this);
        loader.loadSubjects();
    }

    @Override
    public void onSuccess(Object response) {
        StringBuilder names = new StringBuilder();
        // Assumes the success response is a SubjectModel; for example, subjects named A and B give
        // the text "A\nB\n".
        for (SubjectModel.Subject subject : ((SubjectModel) response).result) {
            names.append(subject.name).append('\n');
        }
        subjects.setText(names);
    }

    @Override
    public void onFailure(Object response) {
        // String.valueOf shows a null response as the text "null".
        subjects.setText(String.valueOf(response));
    }
}
