// Stand-in for Stripe Android's PaymentAuthConfig and its 3DS2 builders (Stripe's SDK is not
// served here): plain holders of the settings handed to init.
package com.stripe.android;

public final class PaymentAuthConfig {
    static PaymentAuthConfig instance;

    final Stripe3ds2Config config;

    private PaymentAuthConfig(Stripe3ds2Config config) {
        this.config = config;
    }

    public static void init(PaymentAuthConfig config) {
        instance = config;
    }

    public static final class Builder {
        private Stripe3ds2Config config;

        public Builder set3ds2Config(Stripe3ds2Config config) {
            this.config = config;
            return this;
        }

        public PaymentAuthConfig build() {
            return new PaymentAuthConfig(config);
        }
    }

    public static final class Stripe3ds2LabelCustomization {
        final int textFontSize;

        Stripe3ds2LabelCustomization(int textFontSize) {
            this.textFontSize = textFontSize;
        }

        public static final class Builder {
            private int textFontSize;

            public Builder setTextFontSize(int size) {
                textFontSize = size;
                return this;
            }

            public Stripe3ds2LabelCustomization build() {
                return new Stripe3ds2LabelCustomization(textFontSize);
            }
        }
    }

    public static final class Stripe3ds2UiCustomization {
        final Stripe3ds2LabelCustomization label;

        Stripe3ds2UiCustomization(Stripe3ds2LabelCustomization label) {
            this.label = label;
        }

        public static final class Builder {
            private Stripe3ds2LabelCustomization label;

            public Builder setLabelCustomization(Stripe3ds2LabelCustomization label) {
                this.label = label;
                return this;
            }

            public Stripe3ds2UiCustomization build() {
                return new Stripe3ds2UiCustomization(label);
            }
        }
    }

    public static final class Stripe3ds2Config {
        final int timeout;
        final Stripe3ds2UiCustomization ui;

        Stripe3ds2Config(int timeout, Stripe3ds2UiCustomization ui) {
            this.timeout = timeout;
            this.ui = ui;
        }

        public static final class Builder {
            /**
             * This stays 0 when unset, while Stripe's builder starts at 5 minutes.
             */
            private int timeout;
            private Stripe3ds2UiCustomization ui;

            /**
             * Any number is kept here, while Stripe's Stripe3ds2Config rejects a timeout outside 5
             * to 99 minutes.
             */
            public Builder setTimeout(int minutes) {
                timeout = minutes;
                return this;
            }

            public Builder setUiCustomization(Stripe3ds2UiCustomization ui) {
                this.ui = ui;
                return this;
            }

            public Stripe3ds2Config build() {
                return new Stripe3ds2Config(timeout, ui);
            }
        }
    }
}
