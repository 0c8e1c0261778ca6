// Stand-in for the host's sash forms whose weights are saved in a state.
package org.openjdk.velranor.ui.misc;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.eclipse.swt.custom.SashForm;
import org.openjdk.velranor.common.IState;
import org.openjdk.velranor.common.IWritableState;

public class PersistableSashForm {

    private static final String WEIGHTS = "weights"; //$NON-NLS-1$

    /**
     * Sets the weights saved in the state; a null state, or one for another number of children,
     * leaves them as they are.
     */
    public static void loadState(SashForm sash, IState state) {
        String saved = state != null ? state.getAttribute(WEIGHTS) : null;
        if (saved != null) {
            int[] weights = Arrays.stream(saved.split(",")).mapToInt(Integer::parseInt).toArray(); //$NON-NLS-1$
            if (weights.length == sash.getWeights().length) {
                sash.setWeights(weights);
            }
        }
    }

    public static void saveState(SashForm sash, IWritableState state) {
        state.putString(WEIGHTS, Arrays.stream(sash.getWeights()).mapToObj(Integer::toString)
                .collect(Collectors.joining(","))); //$NON-NLS-1$
    }
}
