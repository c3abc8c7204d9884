/*
 * Wraps either a callback with no argument or a consumer that takes one value. Each constructor
 * fills exactly one of the two fields and leaves the other null.
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * What a layout binds to a view event: a BindingAction for events without a value (clicks), or a
 * BindingConsumer for events that carry one (checked changes).
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /** Runs the action, if this command has one. */
    public void execute() {
        // A command built with a consumer has no action, so this call does nothing for it.
        if (execute != null) {
            execute.call();
        }
    }

    /** Hands the value to the consumer, if this command has one. */
    public void execute(T parameter) {
        // A command built with a BindingAction has no consumer, so this call drops the value.
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
