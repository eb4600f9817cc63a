/*
 * Holds one TemplateData in a final public field assigned by the constructor.
 */
package app.div.model;

public final class TemplateWrapper extends TemplateWrapperBase {
    public final TemplateData template;

    public TemplateWrapper(TemplateData template) {
        this.template = template;
    }
}
