/*
 * Java predicate over an android.util.Pair that delegates to one of two static EmbeddingAdapter
 * checks, passing the captured adapter and rule set along with the pair.
 */
package unnamed;

import android.util.Pair;

import androidx.window.embedding.EmbeddingAdapter;

import java.util.Set;
import java.util.function.Predicate;

public final class EmbeddingPredicate implements Predicate {
    public final int mode;
    public final EmbeddingAdapter adapter;
    public final Set rules;

    public EmbeddingPredicate(EmbeddingAdapter embeddingAdapter, Set set, int i) {
        this.mode = i;
        this.adapter = embeddingAdapter;
        this.rules = set;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.mode;
        Set set = this.rules;
        EmbeddingAdapter embeddingAdapter = this.adapter;
        Pair pair = (Pair) obj;
        // Mode 0 uses check a and every other mode uses check d; an input that is not a Pair fails
        // the cast before either runs.
        switch (i) {
            case 0:
                return EmbeddingAdapter.a(embeddingAdapter, set, pair);
            default:
                return EmbeddingAdapter.d(embeddingAdapter, set, pair);
        }
    }
}
