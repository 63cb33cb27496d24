/*
 * Runs either AddComplain's onRunnableOne or the post-compression upload setup, chosen by classId.
 */
package com.valrorio.compaint

class AddComplainRunnable(private val complain: AddComplain, private val classId: Int) : Runnable {

    override fun run() {
        // classId 0 picks onRunnableOne; every other value calls onCompressSuccess.
        when(classId){
            0->{
                AddComplain.onRunnableOne(complain)
            }
            else->{
                AddComplainCompressListener.onCompressSuccess(complain)
            }
        }
    }
}
