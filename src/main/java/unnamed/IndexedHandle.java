package unnamed;

/**
 * Pairs a ResultHandle, checked non-null at construction, with an integer index that is taken
 * unchecked.
 */
public final class IndexedHandle {
   public final ResultHandle handle;
   public final int index;

   public IndexedHandle(ResultHandle resultHandle, int i) {
      NullChecks.checkNotNull(resultHandle);
      this.handle = resultHandle;
      this.index = i;
   }
}
