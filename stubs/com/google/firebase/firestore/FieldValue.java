// Stand-in for Cloud Firestore's field transforms: arrayRemove only.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class FieldValue {
    final List<Object> removed = new ArrayList<>();

    /** Every element equal to one of these is taken out of the array field. */
    public static FieldValue arrayRemove(Object... elements) {
        FieldValue value = new FieldValue();
        for (Object element : elements) {
            value.removed.add(FirebaseFirestore.toValue(element));
        }
        return value;
    }
}
