/*
 * Interface for a callback that receives one value of type T.
 */
package me.goldze.mvvmhabit.binding.command;

/** An action that takes the value a view hands over (e.g. a switch's checked state). */
public interface BindingConsumer<T> {
    void call(T t);
}
