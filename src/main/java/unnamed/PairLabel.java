/*
 * Builds a label from one or two PairHolder values by adding a line for each label present and
 * setting one combined text; the second part appears only when second is non-null. Construction
 * fails after a fixed instant.
 */
package unnamed;

import java.util.Date;

public class PairLabel extends NamedStringBase {
    private static final String EMPTY_LABEL = "";

	public PairLabel(PairHolder first, PairHolder second) {
		super(NamedStringHolder.decrypt(""));

        try {
            // first must not be null, since getLabel is called on it unconditionally; second is
            // optional.
            this.addLine(PairLabelStrings.decrypt(""), first.getLabel());
            if (second != null) {
                this.addLine(NamedStringHolder.decrypt(""), second.getLabel());
            }

            if (second != null) {
                this.setText(PairLabelStrings.decrypt("") + first.getLabel() + NamedStringHolder.decrypt("") + second.getLabel());
            } else {
                // With no second holder, the text is the leading piece, first's label and a
                // trailing piece joined by a StringBuilder.
                this.setText(new StringBuilder().insert(0, PairLabelStrings.decrypt("")).append(first.getLabel()).append(NamedStringHolder.decrypt("")).toString());
            }
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(PairLabelStrings.decrypt(""));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows the given throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
