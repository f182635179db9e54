package unnamed;

/**
 * A value that pairs an optional link URL with an app-link flag and renders them as a label.
 */
public final class LinkClassification {
   public final boolean isAppLink;
   public final String linkUrl;

   public LinkClassification(String linkUrl, boolean isAppLink) {
      this.linkUrl = linkUrl;
      this.isAppLink = isAppLink;
   }

   public final String toString() {
      String label;
      if (this.isAppLink) {
         label = "Applink";
      } else {
         label = "Unclassified";
      }

      // With a URL, the label gets the URL in parentheses, so an app link with "x" gives
      // "Applink(x)". A null URL leaves the bare label.
      if (this.linkUrl != null) {
         StringBuilder builder = (new StringBuilder()).append(label);
         String url = this.linkUrl;
         StringBuilder result = builder.append('(').append(url).append(')');
         label = result.toString();
      }

      return label;
   }
}
