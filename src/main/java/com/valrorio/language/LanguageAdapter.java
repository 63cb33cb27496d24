/*
 * A RecyclerView adapter that shows one RadioButton row per language, with the checked state held
 * on the Language objects: each bind reads isClicked(), and a tap rewrites the flags across the
 * shared list, then either tells the LanguageInterface registered through setUp or, if none was
 * set, redraws the rows itself.
 */
package com.valrorio.language;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.LanguageResponse;

import java.util.List;

/**
 * Lists the languages the society offers. A tap selects that language alone, or clears it when it
 * was already selected, then hands the item to the screen.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    private final Activity activity;
    /**
     * Kept by reference, so the selection flags set on a tap are also visible to whoever owns the
     * list.
     */
    private final List<LanguageResponse.Language> languages;
    private LanguageInterface languageInterface;

    public LanguageAdapter(Activity activity, List<LanguageResponse.Language> languages) {
        this.activity = activity;
        this.languages = languages;
    }

    public void setUp(LanguageInterface languageInterface) {
        this.languageInterface = languageInterface;
    }

    public void update() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(activity).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        LanguageResponse.Language language = languages.get(position);
        holder.rbLanguage.setText(language.getLanguageName());
        holder.rbLanguage.setChecked(language.isClicked());
        holder.rbLanguage.setOnClickListener(v -> {
            // Read before the flags are cleared. Tapping A while it is checked gives select false
            // and leaves every row unchecked; tapping B gives select true and leaves only B
            // checked.
            boolean select = !language.isClicked();
            for (LanguageResponse.Language other : languages) {
                other.setClicked(false);
            }
            language.setClicked(select);
            // With a listener set, nothing here redraws the rows, so the other rows keep showing
            // their old check until the listener calls update().
            if (languageInterface != null) {
                languageInterface.click(language);
            } else {
                update();
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages == null ? 0 : languages.size();
    }

    static class LanguageHolder extends RecyclerView.ViewHolder {
        final RadioButton rbLanguage;

        LanguageHolder(View itemView) {
            super(itemView);
            rbLanguage = itemView.findViewById(R.id.rb_language);
        }
    }

    public interface LanguageInterface {
        void click(LanguageResponse.Language item);
    }
}
