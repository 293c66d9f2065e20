/*
 * Runs tasks held in TaskQueue objects on a thread pool, with at most one active task per queue. A
 * queue moves between two lists. takeNextTask moves it from readyQueues to busyQueues when its
 * head task is due, and finishTask moves it back and may reschedule the task. When nothing is due,
 * one thread becomes the coordinator and waits on this runner's monitor until the earliest delay
 * passes or a notify wakes it. Only newQueue locks on its own, so callers of the other methods
 * must hold the monitor, which wait and notify require.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner {
   public static final Logger LOGGER;
   public static final TaskRunner INSTANCE;
   /**
    * True while one thread sits in wait() inside takeNextTask as coordinator; other paths then
    * notify it instead of starting a runner.
    */
   public boolean coordinatorWaiting;
   /**
    * Absolute System.nanoTime value at which the coordinator's wait is due to end.
    */
   public long coordinatorWakeupNanos;
   public int runningThreads;
   public int maxThreads;
   public final ActionDispatcher backend;
   public final Logger logger;
   public int nextQueueId;
   /**
    * Queues whose activeTask is set.
    */
   public final ArrayList<TaskQueue> busyQueues;
   /**
    * Idle queues with at least one future task; takeNextTask reads futureTasks.get(0) from each
    * one, so an empty queue must not stay here.
    */
   public final ArrayList<TaskQueue> readyQueues;
   public final DispatchRunnable3 runnable;

   public final TaskQueue newQueue() {
      int id;
      synchronized (this) {
         // The id is read and raised under the lock so that concurrent callers get distinct ids.
         id = this.nextQueueId++;
      }
      return new TaskQueue(this, Strings.withNumber(id, "Q"));
   }

   public final void updateQueue(TaskQueue queue) {
      // A queue with an active task is left alone, and finishTask places it back when that task
      // ends.
      if (queue.activeTask == null) {
         if (!queue.futureTasks.isEmpty()) {
            if (!this.readyQueues.contains(queue)) {
               this.readyQueues.add(queue);
            }
         } else {
            this.readyQueues.remove(queue);
         }
      }

      // A waiting coordinator is woken to rescan the queues with the new state, instead of a new
      // runner being started.
      if (this.coordinatorWaiting) {
         notify();
         return;
      }
      this.startRunner();
   }

   public final Task takeNextTask() {
      while (true) {
         if (this.readyQueues.isEmpty()) {
            return null;
         }

         long nowNs = System.nanoTime();
         int size = this.readyQueues.size();
         long minDelayNs = Long.MAX_VALUE;
         int index = 0;
         Task readyTask = null;
         boolean multipleReadyTasks;
         while (true) {
            if (index >= size) {
               multipleReadyTasks = false;
               break;
            }
            TaskQueue queue = this.readyQueues.get(index);
            index++;
            // Only each queue's head task is checked, and its delay is clamped at 0 so that
            // overdue tasks count as due.
            Task candidate = (Task) queue.futureTasks.get(0);
            long candidateDelay = Math.max(0L, candidate.endNanos - nowNs);
            if (candidateDelay > 0L) {
               minDelayNs = Math.min(candidateDelay, minDelayNs);
            } else {
               // A second due task means there is work for another thread, so the scan stops
               // early.
               if (readyTask != null) {
                  multipleReadyTasks = true;
                  break;
               }
               readyTask = candidate;
            }
         }

         if (readyTask != null) {
            // -1 marks the task as no longer scheduled.
            readyTask.endNanos = -1L;
            TaskQueue queue = readyTask.queue;
            queue.futureTasks.remove(readyTask);
            this.readyQueues.remove(queue);
            queue.activeTask = readyTask;
            this.busyQueues.add(queue);
            // Another runner starts if more due work exists, or if queues remain and no
            // coordinator is watching them.
            if (multipleReadyTasks || !this.coordinatorWaiting && !this.readyQueues.isEmpty()) {
               this.startRunner();
            }
            return readyTask;
         }

         if (this.coordinatorWaiting) {
            // Notify only if some task falls due before the coordinator would wake anyway.
            if (minDelayNs < this.coordinatorWakeupNanos - nowNs) {
               notify();
            }
            return null;
         }

         this.coordinatorWaiting = true;
         this.coordinatorWakeupNanos = nowNs + minDelayNs;
         try {
            if (minDelayNs > 0L) {
               // Split the delay into whole milliseconds and the remaining nanoseconds for wait().
               long ms = minDelayNs / 1000000L;
               // For example, 2,500,000 ns gives ms 2 and ns 500,000.
               long ns = minDelayNs - 1000000L * ms;
               if (ms > 0L || minDelayNs > 0L) {
                  wait(ms, (int) ns);
               }
            }
         } catch (InterruptedException e) {
            // On interrupt every queue is cancelled, and ready queues left empty are dropped so
            // that the next pass's get(0) finds a task.
            for (int i = this.busyQueues.size() - 1; -1 < i; i--) {
               this.busyQueues.get(i).cancelAll();
            }
            for (int i = this.readyQueues.size() - 1; -1 < i; i--) {
               TaskQueue queue = this.readyQueues.get(i);
               queue.cancelAll();
               if (queue.futureTasks.isEmpty()) {
                  this.readyQueues.remove(i);
               }
            }
         } finally {
            // Cleared on every exit so the next pass can elect a coordinator again.
            this.coordinatorWaiting = false;
         }
      }
   }

   public final void startRunner() {
      int running = this.runningThreads;
      if (running > this.maxThreads) {
         return;
      }
      // The count is raised before the runnable is submitted, so later checks already include it.
      running++;
      this.runningThreads = running;
      ((ThreadPoolExecutor) this.backend.target).execute(this.runnable);
   }

   public final void finishTask(Task task, long delayNanos, boolean deferStart) {
      TaskQueue queue = task.queue;
      // Only the queue's current active task may be finished.
      if (queue.activeTask != task) {
         Errors.illegalState("Check failed.");
      } else {
         // A cancel recorded while the task ran stops its reschedule and is cleared here.
         boolean cancelActive = queue.cancelActive;
         queue.cancelActive = false;
         queue.activeTask = null;
         this.busyQueues.remove(queue);
         // A delayNanos of -1 means no repeat; otherwise the task goes back into its queue with
         // that delay.
         if (delayNanos != -1L && !cancelActive && !queue.shutdown) {
            queue.reschedule(task, delayNanos, true);
         }

         if (!queue.futureTasks.isEmpty()) {
            this.readyQueues.add(queue);
            // deferStart lets the caller re-list the queue without submitting another runner.
            if (!deferStart) {
               this.startRunner();
            }
         }
      }
   }

   public TaskRunner(ActionDispatcher backend) {
      this.backend = backend;
      this.logger = LOGGER;
      // Queue numbers begin at 10000 and rise by one per newQueue call.
      this.nextQueueId = 10000;
      this.busyQueues = new ArrayList<>();
      this.readyQueues = new ArrayList<>();
      this.runnable = new DispatchRunnable3(21, this);
   }

   static {
      LOGGER = Logger.getLogger(TaskRunner.class.getName());
      String name = Util.okHttpName + " TaskRunner";
      ActionDispatcher backend = new ActionDispatcher(new NamedThreadFactory(name, true));
      INSTANCE = new TaskRunner(backend);
   }

   /** The shared runner under the name the serializer role reads (set after INSTANCE above). */
   public static final TaskRunner instance = INSTANCE;

   /**
    * Runs one task on its own background thread; the returned task completes with null when it
    * has run, or with the exception it threw.
    */
   public PendingTask schedule(Runnable task) {
      PendingTask pending = new PendingTask();
      // Each call starts a fresh daemon thread outside the backend pool, so it does not keep the
      // JVM alive.
      Thread thread = new Thread(() -> {
         try {
            task.run();
            pending.trySetResult(null);
         } catch (RuntimeException e) {
            pending.trySetException(e);
         }
      }, "TaskRunner schedule");
      thread.setDaemon(true);
      thread.start();
      return pending;
   }
}
