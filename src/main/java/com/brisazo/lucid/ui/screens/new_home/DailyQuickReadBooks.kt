/*
 * Chooses which book key the home screen shows as today's quick read, taken from a fixed, ordered
 * list. On each call, refresh first tries to index the list by the number of whole days since the
 * account was created. Once that count is outside the list, it falls back to a rotation whose
 * current key and date are stored in ImprintPreferences. That means a single call can both read
 * and change those preferences.
 */
package com.brisazo.lucid.ui.screens.new_home

import com.brisazo.lucid.util.ImprintPreferences
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class DailyQuickReadBooks {
    companion object {
        /**
         * Order matters here. Entry i is served on day i after account creation, and the rotation
         * moves through the entries in this order, wrapping from the last back to the first. With
         * 34 entries, days 0 through 33 are covered by the creation-date path.
         */
        private val dailyQuickReadCellBookList = listOf(
            "-NiogqyV11DazvounkAf",
            "-NI35ewKyW2R5brBRuDg",
            "-N520AdIVfV_HQ2V4ke1",
            "-N7rLpYEGgGaP0FsmlAr",
            "-MOIDg2mp3LBU0vDxC8f",
            "-N9C-RLVhRE4w5CB8NpW",
            "-MiWlrv37Ew6BT8RnRyc",
            "-N5pQciew_Mq_Nd3GlpC",
            "-N2mVpepBd-ZIn-bHARH",
            "-MmYqvoNyRgZA_JYruj_",
            "-MxdZ2ZTugM11eEiy7sj",
            "-MgM9dGuts0zYgfn-i3V",
            "-N3f6ppkNXO_pmMqZLzM",
            "-Mh09rtCJkiF-YSwV9FE",
            "-MS-J5bAgil4lyIkljlx",
            "-MEaGFEWNPB-kS_Vy4bR",
            "-MGB1M7ueMp1cJNGuGjp",
            "-MGJy-LOo_phEmGGZLXf",
            "-M_aC-YMwhzMxM2bQGiv",
            "-N0klYN96EluV50fNcmr",
            "-N7MRKa6vM0Q3iXUgI0r",
            "-NQaCYUQ49TQdWeeRbWo",
            "-NSfyO_-FvQqo92Sn22P",
            "-NYYXlPlQib67sAIv8qH",
            "-NY4pBVWATq5SaWl_iig",
            "-NXG_KAcZmZp7X00YiSZ",
            "-NSkf5qCbLiqVPX7_jY7",
            "-NRsug4LbJ_HkeBNviB2",
            "-N_dPxFLcnvebeszkSAz",
            "-NYYJVvyeHMPj9YHXEVj",
            "-NejT5ORwn-UJWQ2UFJm",
            "-MsWud4g9UKkDTJOHPRJ",
            "-NaIsbEP8ZrVDruNnhYQ",
            "-Nan5PxTGl1U3Fnxw3Rw"
        )

        /**
         * The creation-date path returns without reading or changing the stored rotation key and
         * date. The rotation path returns whatever key is stored once any update is done.
         */
        fun refresh(sharedPref: ImprintPreferences): String? {
            // check how long ago the account was created
            val accountCreationDate = sharedPref.accountCreationDate
            if (accountCreationDate != null) {

                // Both ends are set to midnight, so this counts calendar days. For example, an
                // account created late yesterday gives 1 even if fewer than 24 hours have passed.
                val daysSinceCreation = ChronoUnit.DAYS.between(
                    accountCreationDate.toLocalDate().atStartOfDay(),
                    LocalDate.now().atStartOfDay()
                )

                // check daysSinceCreation is within the list
                if (daysSinceCreation < dailyQuickReadCellBookList.size && daysSinceCreation >= 0) {
                    // then use that node as the daily quick read cell book
                    return dailyQuickReadCellBookList.getOrNull(
                        daysSinceCreation.toInt()
                    )
                }

            }

            val currentDate = sharedPref.getCurrentDailyQuickReadDateAndSetIfNull()
            val currentNode = sharedPref.currentDailyQuickReadNode
            if (currentNode == null) {
                // if null then set the node to be the first
                sharedPref.currentDailyQuickReadNode = dailyQuickReadCellBookList.first()
                sharedPref.currentDailyQuickReadDate = LocalDate.now()
            } else if (!LocalDate.now().isEqual(currentDate)) {
                // then move to the next book, wrapping around to the first
                val nextNode =
                    dailyQuickReadCellBookList.getOrNull(
                        dailyQuickReadCellBookList.indexOf(
                            currentNode
                        ) + 1
                    ) ?: dailyQuickReadCellBookList.first()
                // If the stored key is not in the list, indexOf gives -1 and the +1 lands on index
                // 0. After the last entry, getOrNull returns null and the first entry is used.
                // Each change of day moves only one step, so a stored date three days old still
                // advances just to the next entry.
                sharedPref.currentDailyQuickReadNode = nextNode
                // Stamping today's date stops later calls on the same day from advancing again.
                sharedPref.currentDailyQuickReadDate = LocalDate.now()
            }

            return sharedPref.currentDailyQuickReadNode
        }
    }
}
