// Stand-in for the LINE SDK's LineAuthenticationParams (com.linecorp.linesdk.auth), which no
// registry here serves: the scopes a login asks for.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What a LINE login asks for. */
public final class LineAuthenticationParams {
    private final List<Scope> scopes;

    LineAuthenticationParams(List<Scope> scopes) {
        this.scopes = Collections.unmodifiableList(new ArrayList<>(scopes));
    }

    /** Builds LineAuthenticationParams. */
    public static final class Builder {
        private List<Scope> scopes = Collections.emptyList();
        private BotPrompt botPrompt;

        public Builder scopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        /** How the LINE official account is offered to the user; kept for the login request. */
        public Builder botPrompt(BotPrompt botPrompt) {
            this.botPrompt = botPrompt;
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams(scopes);
        }
    }

    /** How the login offers the channel's official account. */
    public enum BotPrompt {
        normal,
        aggressive
    }
}
