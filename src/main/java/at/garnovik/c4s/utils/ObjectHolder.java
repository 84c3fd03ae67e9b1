package at.garnovik.c4s.utils;

/**
 * Utility class representing an object holder for any object.
 * 
 * @param <T> Type of the value which should be held
 *
 */
public class ObjectHolder<T>
{
  /**
   * Value held by the holder
   */
  private T value = null;

  /**
   * Public class constructor
   * 
   * @param value Value to be held
   */
  public ObjectHolder(T value)
  {
    // Null is accepted here; getValue then returns null exactly as with the default constructor.
    this.value = value;
  }

  /**
   * Default class constructor
   */
  public ObjectHolder()
  {

  }

  /**
   * Constructs an empty object holder
   * @param <E> Type of the object which should be held within the object holder.
   * @return returns the created object holder. 
   */
  public static <E> ObjectHolder<E> newObjectHolder()
  {
    // The new holder starts with a null value until setValue is called.
    return new ObjectHolder<E>();
  }

  /**
   * Static method to create a new object holder and set the value.
   * 
   * @param value Value which should be hold
   * @param <E> Type of the object which should be held within the object holder.
   * @return returns the created object holder. 
   */
  public static <E> ObjectHolder<E> newObjectHolder(E value)
  {
    return new ObjectHolder<E>(value);
  }

  /**
   * Returns the held value
   * @return The value which is held by the object holder
   */
  public T getValue()
  {
    return value;
  }

  /**
   * Sets the value which should be held by the object holder
   * @param value The value to be held by the object holder.
   */
  public void setValue(T value)
  {
    // The holder has no synchronization, so sharing one across threads needs outside locking.
    this.value = value;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // String.valueOf renders a null value as "null", so an empty holder still prints without
    // throwing.
    return "ObjectHolder: " + String.valueOf(value);
  }
}
